/*
 * Flashcard activity for Japanese words. It shows one entry of words at a time, the Japanese form
 * with its Nepali meaning, steps through the list with wraparound, and speaks the Japanese form
 * through the platform text-to-speech engine set to the Japanese locale. A SketchSheetView added
 * to the layout lets the learner draw with a finger. Every stroke goes into one Path and Paint
 * owned by the activity, and the clear button resets that Path. The index i is static, so every
 * instance shares it and it keeps its value when the activity is created again in the same
 * process.
 */
package com.privevik.nepalijapnesebhasa;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Locale;

public class bolna_sikau extends AppCompatActivity{

    TextView mytext, nepalitext;
    public Button btnpre,btnnext,btnsound;


    /**
     * Stroke style shared by every touch on the sketch sheet; it is configured in onCreate after
     * the view is added.
     */
    Paint paint;
    Path path;
    /**
     * Off-screen 820 by 480 bitmap that onTouchEvent draws the path into through canvas; the
     * screen itself is painted separately in onDraw.
     */
    Bitmap bitmap;
    Canvas canvas;
    LinearLayout sheetLayout;
    Button btnclear;
    View view;
    /**
     * Index into words, kept between 0 and words.length - 1 by next and previous. Because it is
     * static, its value carries over between instances.
     */
    public static int i=0;
    //android text to speech
    TextToSpeech textToSpeech;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bolna_sikau);
        getSupportActionBar().hide();
        sheetLayout = findViewById(R.id.relativelayout1);
        btnpre = findViewById(R.id.btnpr);
        btnnext = findViewById(R.id.btnnxt);
        btnsound = findViewById(R.id.btnsound);
        mytext = findViewById(R.id.mytv);
        nepalitext = findViewById(R.id.nepalitext);
        btnclear =  findViewById(R.id.button);
        display();


            /*
        creating object textToSpeech
         */
        textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // setLanguage is tried only after a successful init. Its result shows whether
                // Japanese voice data is installed and supported, and a toast reports the outcome
                // either way.
                if (status == textToSpeech.SUCCESS) {
                    int result = textToSpeech.setLanguage(Locale.JAPAN);
                    if (result == textToSpeech.LANG_MISSING_DATA || result == textToSpeech.LANG_NOT_SUPPORTED) {
                        Log.e("TTS", "The Language is not supported!");
                        Toast.makeText(getApplicationContext(), "The Language is not supported!", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getApplicationContext(), "The lang supported!", Toast.LENGTH_SHORT).show();
                        Log.i("TTS", "Language Supported.");
                    }
                    Log.i("TTS", "Initialization success.");
                } else {
                    Toast.makeText(getApplicationContext(), "TTS Initialization failed!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        btnsound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Speaks column 0, the Japanese form, of the current entry. QUEUE_FLUSH drops
                // anything still being spoken, so repeated taps do not pile up. When speak fails
                // it returns ERROR, and the only effect is a log line.
                String text = words[i][0];     //Text to be spoken.
                Log.i("TTS", "button clicked: " + text);
                int speechStatus = textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null);

                if (speechStatus == TextToSpeech.ERROR) {
                    Log.e("TTS", "Error in converting Text to Speech!");
                }
            }
        });

        btnpre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index moves first, and then display redraws the card from the new index.
                previous();
                display();
            }
        });
        btnnext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                next();
                display();

            }
        });

        view = new SketchSheetView(this);
        paint = new Paint();
        path = new Path();
        sheetLayout.addView(view,new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
        paint.setDither(true);
        // Black strokes 7 pixels wide, with round joins and caps so the segments between touch
        // samples join smoothly.
        paint.setColor(Color.parseColor("#000000"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(7);

        btnclear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties the one Path that all entries share, which erases every stroke, then
                // repaints the sheet.
                path.reset();
                view.invalidate();
            }
        });
    }

    /**
     * Each row is {Japanese, romanization or English gloss, Nepali meaning}. display shows columns
     * 0 and 2, and the sound button speaks column 0. Leading spaces and tabs inside entries are
     * shown exactly as written.
     */
    String [][]words = {
            {"アメリカ", "","अमेरिका"},
            {"おはよう", " ","सुभ बिहानी"},
            {"おはようございます", " ", "सुप्रभात (विनम्र)"},
            {"こんにちは", " ","सुभ प्रभात"},
            {"こんばんは", " ","सुभ साँझ"},
            {"さようなら", " ","हस्त जाऊँ/बिदा पाऊ"},
            {"おやすみなさい", " ","शुभ रात्री"},
            {"ありがとう", " ","धन्यवाद"},
            {"ありがとうございます", " ","( विनम्र) धन्यवाद"},
            {"すみません", " ", "सुन्नुस्त माफ़ी चाहन्छु/माफ़ गर्नुहोला"},
            {"いいえ", " ", "होइन होइन/ पटक्कै होइन"},
            {"いってきます", " ", "गएर आउछु"},
            {"いってらっしゃい", " ", "गएर आउनुहोस"},
            {"ただいま", " ", "म घर फर्के/आए"},
            {"なまえ", " name", " नाम"},
            {"なん ", "what", " के"},
            {"～じん", "people/nationality", " मान्छे/रास्ट्रियत"},
            {"にほんじん", " Japanese people", "जापानी मान्छे/जापानीज"},
            {"そうです", " That's right", " सही हो"},
            {"だいがく ", "college; university", " कलेज , बिश्वाबिध्यालय"},
            {"でんわ ", "telephone", " टेलिफोन"},
            {"ともだち ", "friend", " मित्र/साथी"},
            {"だいがくせい ", " college student", " कलेजका विद्यार्थीहरू"},
            {"おてあらい ", "restroom", " शौचालयमा"},
            {"ベッド", "beddo", "ओछ्यान (बेड)"},
            {" スプーン ", " supuun ", "  चम्चा"},
            {" トイレ ", " toire ", " ट्वाईलेट"},
            {"テーブル ", "teeburu", " टेबल"},
            {"コップ ", "koppu ", " कप"},
            {"フォーク ", "fooku", " काँटा चम्चा"},
            {"ナイフ ", "naifu ", "चक्कु (नाईफ)"},
            {" ノート ", "nouto", " नोट बुक"},
            {" はさみ ", " hasami", " कैंची"},
            {" シャツ ", "shatsu ", "सर्ट"},
            {"  地図", " chizu ", "नक्सा "},
            {" 新聞 ", "shinbun", " पत्रपत्रिका "},
            {"いぬ", "inu\t", " कुकुर"},
            {"あう", "", "भेट"},
            {"いえ", "", "घर"},
            {"おい", "", "हे "},
            {"うえ", "", "माथि"},
            {"いう", "", "भन्न"},
            {"に · ほん", "", "जापान "},
            {"てんじょう", " ", " छत "},
            {"けいこうとう", "", " फ्लोरोसेंट लैंप "},
            {"月曜", "\tगेत्सुयोउबि ", "\tसोमवार "},
            {"火曜日", "\tकायोउबि ", "\tमंगलवार"},
            {"水曜日", "\tसुइयोउबि ", "\tबुधवार"},
            {"木曜日", "\tमोकुयोउबि ", "\tबिहीबार"},
            {"金曜日", "\tकिन्योउबि ", "\tशुक्रवार"},
            {"土曜日", "\tदोयोउबि ", "\tशनिवार"},
            {"日曜日", "\tनिचियोउबि ", "\tआइतबार"},
    };

    /**
     * Reads words[i] with no range check and relies on next and previous to keep i valid.
     */
    void display(){
        mytext.setText(words[i][0]);
        nepalitext.setText(words[i][2]);
    }
    /**
     * Wraps past the end. With 52 entries, i = 51 becomes 52, which exceeds 51, so it resets to 0.
     * The i < 0 check matters only if i was already negative.
     */
    void next(){
        i++;
        if(i>words.length-1)
            i = 0;
        if(i<0)
            i = words.length-1;
    }
    /**
     * Wraps below the start. From i = 0 the decrement gives -1, so i becomes 51, the last of the
     * 52 entries. The upper check catches an i that was already too large.
     */
    void previous(){
        i--;
        if(i>words.length-1)
            i = 0;
        if(i<0)
            i = words.length-1;
    }
    @Override
    public void onDestroy() {
        // Shutdown TTS
        super.onDestroy();
        // stop ends any utterance in progress and shutdown releases the engine.
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
    }
    class SketchSheetView extends View {
        public SketchSheetView(Context context) {
            super(context);
            // ARGB_4444 uses 2 bytes per pixel, so this 820 by 480 bitmap takes 787,200 bytes.
            // Each construction replaces the activity's bitmap and canvas fields.
            bitmap = Bitmap.createBitmap(820, 480,Bitmap.Config.ARGB_4444);
            canvas = new Canvas(bitmap);
            this.setBackgroundColor(Color.WHITE);
        }
        /**
         * Grows by one entry for every move event; nothing in this class removes entries.
         */
        private ArrayList<DrawingClass> DrawingClassArrayList = new ArrayList<DrawingClass>();
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            DrawingClass pen = new DrawingClass();
            // Draws the path as it stood before this event into the off-screen bitmap.
            canvas.drawPath(path, paint);
            // ACTION_DOWN starts a new subpath at the touch point, and the zero-length lineTo
            // marks that point. Earlier strokes stay in the same path, so all strokes are held
            // together.
            if(event.getAction() == MotionEvent.ACTION_DOWN) {
                path.moveTo(event.getX(), event.getY());
                path.lineTo(event.getX(), event.getY());
            } else if(event.getAction() == MotionEvent.ACTION_MOVE) {
                path.lineTo(event.getX(), event.getY());
                // Every entry added here holds the same path and paint objects, so the list does
                // not keep separate strokes. The last entry already draws everything path has
                // collected.
                pen.setPath(path);
                pen.setPaint(paint);
                DrawingClassArrayList.add(pen);
            }
            // Returning true consumes the event, which Android requires on ACTION_DOWN for the
            // view to receive the later move events of that gesture. Events other than down and
            // move only trigger a redraw.
            invalidate();
            return true;
        }
        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // Nothing is drawn until the first move event adds an entry, so a tap without movement
            // shows no mark until a later drag.
            if(DrawingClassArrayList.size()>0) {
                canvas.drawPath(DrawingClassArrayList.get(DrawingClassArrayList.size()-1).getPath(),
                        DrawingClassArrayList.get(DrawingClassArrayList.size()-1).getPaint());
            }
        }
    }
    /**
     * Pairs a path with a paint. The setters store the references passed in, so later changes to
     * those objects show through the getters.
     */
    public class DrawingClass {
        Path DrawingClassPath;
        Paint DrawingClassPaint;
        public Path getPath() {
            return DrawingClassPath;
        }
        public void setPath(Path path) {
            this.DrawingClassPath = path;
        }
        public Paint getPaint() {
            return DrawingClassPaint;
        }
        public void setPaint(Paint paint) {
            this.DrawingClassPaint = paint;
        }

    }
}
