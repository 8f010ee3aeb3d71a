/*
 * Builds the category screen from the static config that LAYOUT.init stored. It instantiates the
 * named category class through reflection, applies that class's theme, binds its list to a
 * ListView and reports taps to analytics before passing them back. LAYOUT.init must have run
 * before this activity starts, or the config is null.
 */
package com.nordetix.layoutlib.activitys;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.nordetix.layoutlib.LAYOUT;
import com.nordetix.layoutlib.R;
import com.nordetix.layoutlib.bean.PipType;
import com.nordetix.layoutlib.libinterface.CategoryInterface;
import com.nordetix.layoutlib.manager.LayoutConfig;
import com.umeng.analytics.MobclickAgent;

/**
 * Lists the categories of the category class named in the config that LAYOUT.init keeps, in that
 * class's theme. A tap records an analytics event under the config's event name and hands the
 * category to the category class.
 */
public class CategoryActivityLayoutLib extends AppCompatActivity {

    private LayoutConfig layoutConfig;
    private CategoryInterface category;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        layoutConfig = LAYOUT.getLayoutConfig();
        try {
            // Needs a public no-argument constructor; a missing class or a failed instantiation
            // becomes an IllegalStateException naming the class. A class that does not implement
            // CategoryInterface throws ClassCastException instead.
            category = (CategoryInterface) Class.forName(layoutConfig.getCategoryClassName()).newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No category class " + layoutConfig.getCategoryClassName(), e);
        }
        // setTheme comes before super.onCreate and setContentView, so the inflated views take the
        // category's theme.
        setTheme(category.getTheme());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_layout_lib);

        ListView listView = findViewById(R.id.category_list);
        listView.setAdapter(new ArrayAdapter<PipType>(this, R.layout.item_category, category.getCategoryList()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The base adapter inflates item_category, which must be a TextView, and fills in
                // toString text; the name and the left icon then replace that.
                TextView item = (TextView) super.getView(position, convertView, parent);
                PipType pipType = getItem(position);
                item.setText(pipType.getName());
                item.setCompoundDrawablesWithIntrinsicBounds(pipType.getImageRes(), 0, 0, 0);
                return item;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PipType pipType = (PipType) parent.getItemAtPosition(position);
                // The event id comes from the config and the label is the tapped name, for example
                // event PIP with label RAINDROP.
                MobclickAgent.onEvent(CategoryActivityLayoutLib.this, layoutConfig.getEventName(), pipType.getName());
                category.onTypeSelected(CategoryActivityLayoutLib.this, pipType);
            }
        });
    }
}
