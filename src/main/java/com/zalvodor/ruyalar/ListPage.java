/*
 * Shows either every dream title or only the favourites, chosen by the "page" extra, in a
 * searchable list. Titles are read once in onCreate through a briefly opened DatabaseAccess and
 * handed to ListViewAdapter. Typing in the search box narrows the list, and a tap opens
 * RuyaAciklama with the title and the same page value.
 */
package com.zalvodor.ruyalar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;

public class ListPage extends AppCompatActivity {

    ListView listView;
    EditText editSearch;
    ListViewAdapter adapter;
    String page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_page);

        page = getIntent().getStringExtra("page");

        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        // Any page value other than "favoriPage", null included, falls back to the full dream
        // list.
        ArrayList<String> ruyalar = "favoriPage".equals(page) ? databaseAccess.getFavoriler() : databaseAccess.getRuyalar();
        databaseAccess.close();

        listView = findViewById(R.id.listview);
        adapter = new ListViewAdapter(this, ruyalar);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ListPage.this, RuyaAciklama.class);
                intent.putExtra("ruya", adapter.getItem(position));
                intent.putExtra("page", page);
                // Finishing before the detail screen starts drops this list from the back stack.
                // RuyaAciklama gets page so that going back can start the matching list again, as
                // ScreensTest checks.
                finish();
                ListPage.this.startActivity(intent);
            }
        });

        editSearch = findViewById(R.id.search);
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Refilters on each edit, and the search test shows that an empty string brings
                // back the full list.
                adapter.filter(s.toString());
            }
        });
    }
}
