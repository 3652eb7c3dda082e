/*
 * Pairs a letter viewer with a finger-tracing sheet. The static index i selects a row of letters:
 * next and previous step it with wrap-around, and display writes that row to two text views. The
 * sound button feeds the same row's kana to a TextToSpeech engine set to Japanese. Strokes from
 * SketchSheetView all build up in one shared Path drawn with one shared Paint, and the clear
 * button resets that Path. Because i is static, the last letter shown survives when the activity
 * is recreated within the same process.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Steps through letters one kana at a time. It shows the kana and its Nepali reading, speaks the
 * kana with Japanese TTS, and offers a sheet for tracing it by finger.
 */
public class Writing extends AppCompatActivity {

    public Button btnnext, btnpre,btnsound;
    TextToSpeech textToSpeech;
    Path path;
    Paint paint;
    Bitmap bitmap;
    Canvas canvas;
    /**
     * Static, so it is shared by every Writing instance and kept across activity restarts in one
     * process; it starts at 0, the first row.
     */
    public static int i;
    View view;
    LinearLayout sheetLayout;
    Button btnclear;
    TextView mytext,nepalitext;
    // each entry: kana, romaji, Nepali reading
    String [][]letters=new String[][]
            {
                 {"あ"," " ," आ "},{"い "," " ," इ"},{"う "," " ," उ"},{"え "," " ," ए "},{"お "," " ," ओ "},
                    {"か "," " ," का "},{"き "," " ," कि " },{"く "," " ," कु "},{"け"," " ," के "},{"こ "," " ," को "},
                    {"が ", " ga"," गा"},{"ぎ " , "gi" , " गि"},{"ぐ",  " gu"," गु "},{"げ ", "ge" ," गे"},{"ご", " go" , " गो"},
                    {"さ ", "sa" , " सा"},{"し ", "shi" , " शि"},{"す ", "su" ," सु"},{"せ ", "se" ," से"},{" そ ", "so " ,"सो"},
                    {" ざ", " za" , " जा"},{" じ ", "ji " ,"जि"},{" ず ", "zu" , " जु"},{" ぜ ", "ze " ,"जे"},{"ぞ ","zo " ,"जो"},
                    {"た ", "ta"  ," ता"},{"ち", " chi"  ," चि"},{"つ " , "tsu"  ," त्सु"},{"て",  " te " ,"ते"},{"と","to" ," तो"},
                    {"だ", " da" ," दा"},{"ぢ " , "ji " , "जि"},{"づ ","zu" , " जु" },{"で ", "de" , " दे"},{"ど ", "do" , " दो"},
                    {"な"," na" , " ना"},{"に"," ni" ," नि"},{"ぬ"," nu" ," नु"},{"ね"," ne" ," ने"},{"の"," no" ," नो"},
                    {"は"," ha" ," हा"},{"ひ"," hi" ," हि"},{"ふ ", "fu"  ," फु"},{"へ"," he","  हे"},{"ほ"," ho" ," हो"},
                    {"ば"," ba" ," बा"},{"び"," bi" ," बि"},{"ぶ ", "bu" ," बु"},{"べ"," be " ,"बे"},{"ぼ ", "bo" , " बो"},
                    {"ぱ"," pa " , "पा"},{"ぴ"," pi" ," पि"},{"ぷ"," pu" ," पु"},{"ぺ ", "pe " ,"पे"},{"ぽ"," po " ,"पो"},
                    {"ま"," ma " ,"मा"},{"み"," mi " ,"मि"},{"む ", "mu " , "मु"},{"め"," me" , " मे"},{"も ", "mo " ,"मो"},
                    {"や ", "ya " , "या"},{"ゆ"," yu" , " यु"},{"よ"," yo" ," यो"},
                    {"ら"," ra" ," रा"},{"り"," ri " ,"रि"},{"る"," ru" ," रु"},{"れ"," re" ," रे"},{"ろ"," ro" ," रो"},
                    {"わ ", "wa "  ,"वा"}, {"ん"," n/m" , ""},{"を", " wo" , " ओ"}  };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_writing);
        getSupportActionBar().hide();

        sheetLayout = findViewById(R.id.relativelayout1);
        btnnext = findViewById(R.id.btnnxt);
        btnpre=findViewById(R.id.btnpr);
        btnsound=findViewById(R.id.btnsound);
        mytext=findViewById(R.id.mytv);
        nepalitext=findViewById(R.id.nepalitext);
        btnclear = findViewById(R.id.button);

        // Runs before the TTS engine is ready, since showing the text does not depend on it.
        display();

        //Initializing textToSpeech with the application context
        textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                //If Status is equals to TTS (Text to Speech) is Success
                if (status == TextToSpeech.SUCCESS){
                    //Setting the speech language to Japanese
                    int langCode = textToSpeech.setLanguage(Locale.JAPAN);
                    // Either failure is only reported: the engine is kept, and the sound button
                    // stays active.
                    if (langCode == TextToSpeech.LANG_MISSING_DATA || langCode == TextToSpeech.LANG_NOT_SUPPORTED){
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

        btnsound.setOnClickListener(new View.OnClickListener()

        {

            @Override

            public void onClick(View v) {
                // Speaks column 0 of the current row, which is the kana with its padding spaces;
                // QUEUE_FLUSH drops any utterance still playing, so rapid taps do not queue up.
                String toSpeak = letters[i][0] ;
                Log.i("TTS", "button clicked: " + toSpeak);
                int speechStatus = textToSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
                if (speechStatus == TextToSpeech.ERROR) {
                    Log.e("TTS", "Error in converting Text to Speech!");
                }



            }});

        btnpre.setOnClickListener(new View.OnClickListener()

        {

            @Override

            public void onClick(View v) {
              // The index is moved first and the views refreshed after, so display always reads
              // the new row.
              previous();
              display();



            }

        });



        btnnext.setOnClickListener(new View.OnClickListener()

        {

            @Override

            public void onClick(View v) {



                next();
                display();



            }

        });
                      //////////////////canvas starts here////////////////////////////////////////
        view = new SketchSheetView(Writing.this);
        // path and paint are created after the view exists but before onCreate returns, so before
        // any touch event can arrive; onTouchEvent dereferences both.
        paint = new Paint();
        path = new Path();
        sheetLayout.addView(view, new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        paint.setDither(true);
        paint.setColor(Color.parseColor("#000000"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Width 15 with round joins and caps gives thick, smooth strokes; this same Paint object
        // is stored in every DrawingClass entry, so changing it restyles all strokes.
        paint.setStrokeWidth(15);
        btnclear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties the one path that holds every stroke, then repaints the sheet.
                path.reset();
                view.invalidate();
            }

        });
        //////////////////canvas ends here//////////////////



    }
    /**
     * Shows columns 0 and 2 of row i; the romaji in column 1 is not displayed. Requires 0 <= i <
     * letters.length.
     */
    void display(){
        mytext.setText(letters[i][0]);
        nepalitext.setText(letters[i][2]);

    }
    /**
     * Wraps forward: with 71 rows, i going from 70 to 71 exceeds letters.length-1 and returns to
     * 0.
     */
    void next()
    {
        i++;

        if(i>letters.length-1){
            i=0;
        }
        else if(i<0){
            i=letters.length-1;
        }
    }
    /**
     * Wraps backward: from 0, i becomes -1 and is then set to letters.length-1, which is 70.
     */
    void previous()
    {
        i--;

        if(i>letters.length-1){
            i=0;
        }
        else if(i<0){
            i=letters.length-1;
        }

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // stop halts any speech in progress and shutdown releases the engine; the null check
        // covers an onCreate that ended before the engine was assigned.
        if(textToSpeech != null){
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
    }
    /**
     * Drawing surface. Every stroke goes into the single activity-level path, so clearing it
     * erases all strokes at once.
     */
    class SketchSheetView extends View {


        /**
         * Grows by one entry per MOVE event and is never cleared, not even by the clear button.
         */
        private ArrayList<DrawingClass> DrawingClassArrayList = new ArrayList<DrawingClass>();
        public SketchSheetView(Context context) {
            super(context);
            // A fixed 820x480 off-screen bitmap that onTouchEvent draws into; its size does not
            // depend on the view's size.
            bitmap = Bitmap.createBitmap(820, 480, Bitmap.Config.ARGB_4444);
            canvas = new Canvas(bitmap);
            this.setBackgroundColor(Color.WHITE);

        }
        @Override
        public boolean onTouchEvent(MotionEvent event)
        {
            DrawingClass pathWithPaint = new DrawingClass();

            // Renders the path as it stood before this event into the off-screen bitmap, not onto
            // the screen.
            canvas.drawPath(path, paint);

            if(event.getAction() == MotionEvent.ACTION_DOWN)
            {
                // moveTo starts a new subpath so separate strokes are not joined; the zero-length
                // lineTo to the same point lets a tap render as a round dot once drawing starts.
                path.moveTo(event.getX(), event.getY());
                path.lineTo(event.getX(), event.getY());
            }

            else if(event.getAction() == MotionEvent.ACTION_MOVE)
            {
                // Extends the current subpath to the finger's new position; ACTION_UP and
                // multi-touch pointer actions fall through without changing the path.
                path.lineTo(event.getX(), event.getY());

                pathWithPaint.setPath(path);
                pathWithPaint.setPaint(paint);

                // Every MOVE event appends an entry, but all entries reference the same path and
                // paint objects.
                DrawingClassArrayList.add(pathWithPaint);
            }

            // Requests onDraw for every event; returning true claims the gesture so the following
            // MOVE events are delivered to this view.
            invalidate();
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas)
        {

            super.onDraw(canvas);

            // Only the last entry is drawn, but since it holds path this shows every stroke since
            // the last reset. Until the first MOVE the list is empty and nothing is drawn.
            if(DrawingClassArrayList.size() > 0)
            {
                canvas.drawPath(DrawingClassArrayList.get(DrawingClassArrayList.size() - 1).getPath(),
                        DrawingClassArrayList.get(DrawingClassArrayList.size() - 1).getPaint());
            }

        }
    }
    /**
     * Pairs a Path with a Paint by reference: the setters store the given objects without copying,
     * so later changes to them show through the getters.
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
