/*
 * Home screen that loads a banner ad and sends the user to ListPage. Both active buttons open the
 * same ListPage and differ only in the "page" extra they pass. The third button is hidden and has
 * no listener.
 */
package com.zalvodor.ruyalar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity implements View.OnClickListener{

    Button btnListe, btnFavoriler, btnHakkinda;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        // The ads SDK is initialised before the banner's first request is built and loaded.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        btnListe = findViewById(R.id.btnListe);
        btnFavoriler = findViewById(R.id.btnFavoriler);
        btnHakkinda = findViewById(R.id.btnHakkinda);
        // INVISIBLE hides the button but keeps its space in the layout. With no listener attached,
        // it does nothing.
        btnHakkinda.setVisibility(View.INVISIBLE);

        btnListe.setOnClickListener(this);
        btnFavoriler.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Buttons are matched by reference against the fields set in onCreate.
        if(v == btnListe){
            Intent intent = new Intent(MainActivity.this, ListPage.class);
            intent.putExtra("page", "ruyaPage");
            // Calling finish removes this screen from the back stack, so going back from ListPage
            // does not return here.
            finish();
            MainActivity.this.startActivity(intent);
        }

        if(v == btnFavoriler){
            Intent intent = new Intent(MainActivity.this, ListPage.class);
            intent.putExtra("page", "favoriPage");
            finish();
            MainActivity.this.startActivity(intent);
        }
    }
}
