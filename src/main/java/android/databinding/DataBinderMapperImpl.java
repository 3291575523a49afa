/*
 * Turns a layout resource id plus its inflated root view into the matching binding object for the
 * app's six layouts. getDataBinder checks the root's tag against the one tag string each layout
 * expects. getLayoutId runs the same mapping backwards, from tag string to layout id.
 * convertBrIdToString turns a bindable id into its name using the key table below.
 */
package android.databinding;

import android.view.View;

import eu.raltezo.dsk.databinding.ActivityMainBinding;
import eu.raltezo.dsk.databinding.FormularBinding;
import eu.raltezo.dsk.databinding.InfoBinding;
import eu.raltezo.dsk.databinding.NewsFeedBinding;
import eu.raltezo.dsk.databinding.RowBinding;
import eu.raltezo.dsk.databinding.StartBinding;

class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Each key sits at the index equal to its BR constant, so sKeys[0] is "_all" and sKeys[1] is
     * "item" (BR.item = 1).
     */
    private static class InnerBrLookup {
        static String[] sKeys = new String[]{"_all", "item"};
    }

    public DataBinderMapperImpl() {
    }

    /**
     * Each case checks the tag only against the layout that was asked for. A view tagged
     * "layout/info_0" passed with the activity_main id throws IllegalArgumentException and does
     * not yield an InfoBinding. Layout ids not listed fall to default and give null.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag;
        switch(layoutId) {
            case eu.raltezo.dsk.R.layout.activity_main:
                tag = view.getTag();
                // A missing tag is reported as RuntimeException, apart from the
                // IllegalArgumentException for a wrong tag, so callers can tell the two failures
                // apart.
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                } else if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBinding(bindingComponent, view);
                } else {
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
            case eu.raltezo.dsk.R.layout.formular:
                tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                } else if ("layout/formular_0".equals(tag)) {
                    return new FormularBinding(bindingComponent, view);
                } else {
                    throw new IllegalArgumentException("The tag for formular is invalid. Received: " + tag);
                }
            case eu.raltezo.dsk.R.layout.info:
                tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                } else if ("layout/info_0".equals(tag)) {
                    return new InfoBinding(bindingComponent, view);
                } else {
                    throw new IllegalArgumentException("The tag for info is invalid. Received: " + tag);
                }
            case eu.raltezo.dsk.R.layout.news_feed:
                tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                } else if ("layout/news_feed_0".equals(tag)) {
                    return new NewsFeedBinding(bindingComponent, view);
                } else {
                    throw new IllegalArgumentException("The tag for news_feed is invalid. Received: " + tag);
                }
            case eu.raltezo.dsk.R.layout.row:
                tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                } else if ("layout/row_0".equals(tag)) {
                    return new RowBinding(bindingComponent, view);
                } else {
                    throw new IllegalArgumentException("The tag for row is invalid. Received: " + tag);
                }
            case eu.raltezo.dsk.R.layout.start:
                tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                } else if ("layout/start_0".equals(tag)) {
                    return new StartBinding(bindingComponent, view);
                } else {
                    throw new IllegalArgumentException("The tag for start is invalid. Received: " + tag);
                }
            default:
                return null;
        }
    }

    /**
     * Always null: no layout here is bound from several root views.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Inverse of the tag checks in getDataBinder. For example, "layout/row_0" gives R.layout.row,
     * and that id with the same tagged view gives a RowBinding. Null or unknown tags give 0,
     * meaning no match.
     */
    public int getLayoutId(String tag) {
        // Needed because a Java switch on a null String throws NullPointerException.
        if (tag == null) {
            return 0;
        }
        switch(tag) {
            case "layout/formular_0":
                return eu.raltezo.dsk.R.layout.formular;
            case "layout/news_feed_0":
                return eu.raltezo.dsk.R.layout.news_feed;
            case "layout/activity_main_0":
                return eu.raltezo.dsk.R.layout.activity_main;
            case "layout/info_0":
                return eu.raltezo.dsk.R.layout.info;
            case "layout/row_0":
                return eu.raltezo.dsk.R.layout.row;
            case "layout/start_0":
                return eu.raltezo.dsk.R.layout.start;
            default:
                return 0;
        }
    }

    /**
     * Ids outside 0..1 give null, so 1 gives "item" and 2 or -1 give null.
     */
    public String convertBrIdToString(int localId) {
        if (localId < 0 || localId >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[localId];
    }
}
