/*
 * Lets the user keep a list of URL rewrite pairs and tick which ones are active, storing both the
 * pairs and the selection as Gson JSON through a preferences helper. onCreate loads the stored
 * pairs and appends two built-in defaults when they are absent. It then restores the selection by
 * matching stored selected items to pairs and shows every pair in a ListView, where each checkbox
 * change writes the selection back. addMapping collects a new pair from a dialog and saves the
 * whole list, while removeAllMapping clears the selection. These paths share the two lists and the
 * adapter, and addMapping and removeAllMapping rely on onCreate having created the adapter.
 */
package com.meituan.android.bus.debug.urlmap;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meituan.android.bus.app.base.BaseActivity;
import com.meituan.android.bus.utils.helpers.JsonUtils;
import com.meituan.android.bus.utils.helpers.PrefsHelper;
import com.meituan.android.bus.yinchuan.R;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

public class UrlMappingActivity extends BaseActivity {
    transient Activity mainActivity;
    transient Activity hostActivity;
    transient Button btnWeb, btnNet;

    transient InputStream netIS, netIOS;
    transient Context os_cx;
    transient Context sys_cx;

    /**
     * Public key of the preference that holds the selected pairs as a JSON array; each stored
     * entry carries before, after and selected.
     */
    public static final String SELECTED_KEY="url_mapping_sel";
    /**
     * Key of the preference that holds the full list of pairs, including each selected flag as it
     * was last written.
     */
    private static final String MAPPINGS_KEY="url_mapping_show";

    /**
     * Backing list for the adapter: row i of the ListView shows element i here. addItem refuses
     * duplicate pairs, but pairs loaded from storage are appended without that check.
     */
    private List<UrlMapItem> mappings=new ArrayList<>();
    /**
     * Selected pairs in the order they were ticked. After loading, this list holds separately
     * parsed objects, which still match rows because equality compares only before and after.
     */
    private List<UrlMapItem> selectedMappings=new ArrayList<>();

    /**
     * Created in onCreate and null before then; calling notifyDataSetChanged on it redraws the
     * rows from mappings.
     */
    private BaseAdapter adapter;



    transient Integer  first = 5,second =5,third =5;
    transient Long socket_timeout = 10L, read_timeout = 10L;
    transient Calendar socket_deadline = Calendar.getInstance();
    transient Calendar read_deadline = Calendar.getInstance();

    transient String ver = new String("a");


    /**
     * Builds one label and two time strings, then returns null.
     */
    private Object buildPreview(){

        TextView cancel_header = new TextView(null);
        cancel_header.setText("12331");
        cancel_header.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());


        return  null;
    }

    /**
     * Creates four labels and three time strings and binds nothing to the screen's layout.
     */
    private void bindViews(){

        TextView cancel_header = new TextView(null);
        cancel_header.setText("12331");
        cancel_header.setTextColor(Color.WHITE);

        TextView async_query =new TextView(null);
        async_query.setText("12331");
        async_query.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        TextView countOfGVvisible =new TextView(null);
        countOfGVvisible.setText("12331");
        countOfGVvisible.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        TextView totalGV =new TextView(null);
        totalGV.setText("12331");
        totalGV.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

    }
    /**
     * Adds two fixed pairs through addItem, so a default that is already present with the same
     * before and after is not added again and keeps its stored position.
     */
    private void seedDefaultMappings(){
                String busApi = "https://i.app.example/awp/quic/bus",busTestApi ="http://quic-bus-test.awp.corp.example";
                String awpApi = "https://i.app.example/awp",awpTestApi ="http://awp.hfe.st.app.example";
        addItem(new UrlMapItem(busApi,busTestApi));
        addItem(new UrlMapItem(awpApi,awpTestApi));


    }


    /**
     * Rebuilds both lists from preferences. PrefsHelper.get is given an empty fallback, which the
     * isEmpty checks below treat as nothing stored.
     */
    private void loadMappings() {
        mappings.clear();
        String mapJson = PrefsHelper.get(this, MAPPINGS_KEY, "");
        try {
            if (!TextUtils.isEmpty(mapJson)) {
                // The anonymous TypeToken subclass passes the full List<UrlMapItem> generic type
                // to the JSON helper, so the array is read as UrlMapItem elements.
                List<UrlMapItem> storedMappings = JsonUtils.fromJson(mapJson, new TypeToken<List<UrlMapItem>>() {
                });
                if (storedMappings != null) {
                    mappings.addAll(storedMappings);
                }

            }
            // Runs after the stored pairs are added. With nothing stored, the list becomes the two
            // defaults; with a stored list whose only entry equals the first default, just the
            // second default is appended. If parsing throws, control goes to the catch and this
            // call is skipped, leaving mappings empty.
            seedDefaultMappings();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The selection is read in its own try block, so a failure here leaves selectedMappings
        // empty but keeps the pairs already loaded.
        selectedMappings.clear();
        String selectedJson = PrefsHelper.get(this, SELECTED_KEY, "");
        try {
            if (!TextUtils.isEmpty(selectedJson)) {
                List<UrlMapItem>   storedSelection  = JsonUtils.fromJson(selectedJson, new TypeToken<List<UrlMapItem>>() {
                });
                if (storedSelection != null)
                    selectedMappings.addAll(storedSelection);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Marks items present in both lists. Flags stored in the mapping list are cleared first,
        // so only items in the saved selection end up set. Stored selections with no matching
        // mapping remain in selectedMappings.
        for (UrlMapItem mappingsItem : mappings) {
            mappingsItem.selected = false;
        }
        // The nested scan makes one equals call for each combination of a selected item and a
        // mapping. For example, a stored selection [("a","b")] with mappings [("a","b"),("c","d")]
        // ticks only the first row.
        for (UrlMapItem each : selectedMappings) {
            for (UrlMapItem mappingsItem : mappings) {
                if (each.equals(mappingsItem)) {
                    mappingsItem.selected = true;
                    each.selected = true;

                }
            }
        }
    }
    /**
     * Overwrites the stored selection with the current list, serialised by a new Gson. Each entry
     * is written with before, after and selected, and Gson leaves out the transient fields of
     * UrlMapItem.
     */
    private void saveSelection() {
        PrefsHelper.put(this, SELECTED_KEY, new Gson().toJson(selectedMappings));

    }

    /**
     * contains uses UrlMapItem.equals, so an incoming ("x","y") is ignored when ("x","y") is
     * already listed, whatever either selected flag is, and the listed item keeps its flag.
     */
    private void addItem(UrlMapItem item) {
        if (!mappings.contains(item)) {


            mappings.add(item);
        }
    }

    /**
     * Creates one label and formats the time five times.
     */
    private void renderPreview() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView cancel_header = new TextView(null);
        cancel_header.setText("12331");
        cancel_header.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

    }

    /**
     * Writes the whole list, including each selected flag. loadMappings resets those flags from
     * the separate selection key, so that key decides what is ticked after a reload.
     */
    private void saveMappings() {
        PrefsHelper.put(this, MAPPINGS_KEY, new Gson().toJson(mappings));
    }

    /**
     * Static helper that builds one label, formats the time once, and returns 0.
     */
    public static int createBanner(){
        TextView cancel_header = new TextView(null);
        cancel_header.setText("12331");
        cancel_header.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Builds the input dialog from a layout and does all the work in its dismiss listener. Android
     * calls that listener however the dialog closes, including a cancel, so the input is examined
     * on every close.
     */
    @Keep
    public void addMapping(View v) {

            final AlertDialog dialog =
                    new AlertDialog.Builder(this)
                            .setView(R.layout.bus_debug_url_mapping_add)
                            .setTitle("请输入域名映射")
                            .create();

                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {



                                // Dialog.findViewById returns null when the inflated layout has no
                                // view with that id, and in that case the listener returns without
                                // changing anything.
                                EditText before = dialog.findViewById(R.id.before);
                                EditText after = dialog.findViewById(R.id.after);
                                if(null==before||null==after){

                                                  return;
                                }
                                // Any exception thrown by the validation, add, save or redraw
                                // steps below is caught here, and the user sees no message.
                                try{
                                    Editable beforeText = before.getText();
                                    Editable afterText = after.getText();
                                    Pattern pattern = Pattern.compile("^([hH][tT]{2}[pP]:/*|[hH][tT]{2}[pP][sS]:/*|[fF][tT][pP]:/*)(([A-Za-z0-9-~]+).)+([A-Za-z0-9-~/])+(\\??(([A-Za-z0-9-~]+=?)([A-Za-z0-9-~]*)&?)*)$");
                                    if (!pattern.matcher(beforeText).matches()
                                            || !pattern.matcher(afterText).matches()) {
                                        return;

                                    }
                                    // The pattern is matched against the raw field text, but the
                                    // values stored in the new item are trimmed.
                                    UrlMapItem mapItem = new UrlMapItem(
                                            beforeText.toString().trim() ,
                                            afterText.toString().trim());
                                    // If the pair equals one already listed, addItem drops it, but
                                    // the list is still saved and the rows are still redrawn.
                                    addItem(mapItem );

                                    // Saves before redrawing. The redraw uses adapter, so onCreate
                                    // must already have run.
                                    saveMappings() ;

                                    //通知数据更新
                                    adapter.notifyDataSetChanged();

                                } catch (Exception e) {

                                }
                            }

                        });

                // show() returns at once; the pair is added later, from onDismiss.
                dialog.show();


    }

    /**
     * Builds two labels, formats the time three times, and returns -1.
     */
    public int computeStatus(){
        new SimpleDateFormat().format(new Date());
        TextView rule_value = new TextView(null);
        rule_value.setText("12331");
        rule_value.setTextColor(Color.WHITE);

        TextView firstRecyclerViewFlag = new TextView(null);
        firstRecyclerViewFlag.setText("12331");
        firstRecyclerViewFlag.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Creates three labels and three time strings, then returns null.
     */
    public Object renderRows(){
        new SimpleDateFormat().format(new Date());
        TextView rule_value = new TextView(null);

        rule_value.setText("12331");
        rule_value.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());

        TextView cancel_header = new TextView(null);
        cancel_header.setText("12331");
        cancel_header.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());

        TextView firstRecyclerViewFlag = new TextView(null);
        firstRecyclerViewFlag.setText("12331");
        firstRecyclerViewFlag.setTextColor(Color.WHITE);
        return null;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // setContentView must come before findViewById finds the list. loadMappings runs before the
      // adapter is attached, so the first layout pass already sees the loaded pairs.
      setContentView(R.layout.bus_debug_url_mapping);

        //loading mappings
        loadMappings();
        ListView listView = findViewById(R.id.lv);

        // Reads mappings on each call rather than keeping a copy, so changing the list and then
        // calling notifyDataSetChanged is enough to redraw it.
        adapter = new BaseAdapter(){

            @Override
            public int getCount() {
                return mappings.size();
            }

            @Override
            public Object getItem(int i) {
                return mappings.get(i);
            }

            @Override
            public long getItemId(int i) {



                // Uses the position as the id, so an item's id changes when items before it are
                // added or removed.
                return i;
            }

            @Override
            public View getView(int i, View view, ViewGroup viewGroup) {

                // Inflates a new row on each call and ignores the recycled view passed in, so no
                // listener from an earlier binding is left on the checkbox.
                view = View.inflate(UrlMappingActivity.this,R.layout.bus_debug_url_mapping_item,null );
                final  UrlMapItem item = (UrlMapItem) getItem(i);

                TextView before = view.findViewById(R.id.before);before.setText(item.before);
                TextView after = view.findViewById(R.id.after);after.setText(item.after);
                CheckBox cb = view.findViewById(R.id.cb);

                // The checked state is set before the listener is attached, so filling in the row
                // does not trigger a save.
                cb.setChecked(item.selected);
                CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                    // item is the object from mappings. Ticking adds it only if no equal pair is
                    // already present, and unticking removes the first equal entry, which after a
                    // load can be a parsed copy rather than this object.
                    item.selected = isChecked;

                    if (isChecked) {
                        if (!selectedMappings.contains(item)) {
                            selectedMappings.add(item);
                        }
                    } else {
                        selectedMappings.remove(item);
                    }
                    // A toggle writes only the selection key; the mappings key keeps its older
                    // flags until saveMappings runs again.
                    saveSelection();

                }

            };

                cb.setOnCheckedChangeListener(listener);

                return view;
            }

        };
        // Attaching the adapter makes the ListView ask it for getCount and getView to build the
        // rows.
        listView.setAdapter(adapter);


    }
        @Keep
        public void removeAllMapping(View v) {
        // Clears the selection only; the mappings themselves stay. The stored mapping JSON is
        // rewritten so its selected flags are cleared too.
        selectedMappings.clear();
        for (UrlMapItem m:mappings) {
                m.selected=false;
        }

        // Removing the key means the next loadMappings reads the empty fallback and ticks nothing.
        PrefsHelper.remove(this,SELECTED_KEY);
        saveMappings();
        //调用更新ui 监听器
        adapter.notifyDataSetChanged();

       }

    /**
     * Formats the time twice and returns -1.
     */
    public int countSelected(){
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }
}
