/*
 * Backs an ExpandableListView whose group rows show the header strings in list order and whose
 * child rows each load one asset HTML file into a WebView. A group's children are found by using
 * its header string as the key into the map, so each header must be a key there, or getChild and
 * getChildrenCount throw a NullPointerException. Both row kinds reuse the convertView the list
 * hands back and only inflate a layout when it is null. Ids are plain positions and are not
 * declared stable.
 */
package com.privevik.nepalijapnesebhasa;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

/**
 * Groups are the lesson titles in order; a group's children, looked up by its title, are asset
 * html file names, each shown in a WebView.
 */
public class ExpandableListAdapter extends BaseExpandableListAdapter {

    /**
     * Used only to get a LayoutInflater for the two row layouts.
     */
    private Context context;
    /**
     * Index in this list is the group position, and each string is also the key into
     * listDataChild.
     */
    private List<String> listDataHeader;
    /**
     * Child asset names per header; their list order gives the child positions.
     */
    private HashMap<String, List<String>> listDataChild;

    /**
     * Keeps the list and map passed in rather than copies, so later changes to them show through
     * this adapter.
     */
    public ExpandableListAdapter(Context context, List<String> listDataHeader,
                                 HashMap<String, List<String>> listDataChild) {
        this.context = context;
        this.listDataHeader = listDataHeader;
        this.listDataChild = listDataChild;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Header at groupPosition, then that header's child list, then the entry at childPosition.
        return this.listDataChild.get(this.listDataHeader.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Unique only within a group; hasStableIds returns false, so the list does not rely on ids
        // surviving data changes.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        // A path relative to the app's assets folder.
        final String childText = (String) getChild(groupPosition, childPosition);

        if (convertView == null) {
            // attachToRoot is false because the list adds the returned row itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);
        }

        WebView lessonWebView = convertView.findViewById(R.id.lessonWebView);
        lessonWebView.loadUrl("file:///android_asset/" + childText);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Same lookup as getChild, so a missing header key fails here too.
        return this.listDataChild.get(this.listDataHeader.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.listDataHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.listDataHeader.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        String headerTitle = (String) getGroup(groupPosition);
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_group, parent, false);
        }

        TextView lblListHeader = convertView.findViewById(R.id.lblListHeader);
        lblListHeader.setText(headerTitle);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // True so child rows can be selected and clicked.
        return true;
    }
}
