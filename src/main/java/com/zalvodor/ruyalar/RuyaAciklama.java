/*
 * Detail screen for one entry, named by the "ruya" extra. It loads the entry through
 * DatabaseAccess, shows its title and text, and lets the user toggle it as a favourite or share it
 * as plain text. isThere holds the favourite state after the first lookup, changes with each add
 * or remove, and sets the button label. A banner ad loads at once, and an interstitial may show
 * after a delay and on each favourite click. The incoming "page" extra is kept so the back button
 * can reopen ListPage with it.
 */
package com.zalvodor.ruyalar;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class RuyaAciklama extends AppCompatActivity implements View.OnClickListener {

    TextView txtBaslik, txtAciklama;
    Button btnFavori, btnPaylas;
    DatabaseAccess databaseAccess;
    Ruya ruya;
    /**
     * True while the shown entry is a favourite. It drives both the button label and which branch
     * onClick takes.
     */
    boolean isThere;
    String page;
    /**
     * Created on the main thread, so the delayed runnable runs on the UI thread.
     */
    Handler handler = new Handler();


    private AdView mAdView;
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ruya_aciklama);

        Intent intent = getIntent();

        page = intent.getStringExtra("page");

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        btnFavori = findViewById(R.id.btnFavori);
        btnFavori.setOnClickListener(this);
        btnPaylas = findViewById(R.id.btnPaylas);
        btnPaylas.setOnClickListener(this);

        txtBaslik = findViewById(R.id.txtBaslik);
        txtAciklama = findViewById(R.id.txtAciklama);

        String ruyaName = intent.getStringExtra("ruya");

        databaseAccess = DatabaseAccess.getInstance(this);

        databaseAccess.open();

        // The entry is read between open and close. ruya is used for everything after this point.
        ruya = databaseAccess.getRuya(ruyaName);

        databaseAccess.close();

        isThere = databaseAccess.isThere(ruya.getBaslik());

        // The label is set only for favourites. Otherwise the layout's default text stays.
        if (isThere){
            btnFavori.setText("Favorilerden Kaldır");
        }

        txtBaslik.setText(ruya.getBaslik());
        txtAciklama.setText(ruya.getAciklama());

        // Create the InterstitialAd and set the adUnitId.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // After a short delay, show the interstitial with roughly even odds
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // Math.random is in [0,1), so dice is 1 to 10. Values above 5 (6 to 10) give even
                // odds. For example, 0.47 gives 5, so no ad is shown.
                int dice = (int) (Math.random() * 10 +1);
                if (dice>5){
                    mInterstitialAd.show();
                }
                Log.e("dice", ""+dice);
            }
        },4000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending runnable so it cannot show an ad after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Reopens ListPage with the same "page" value this screen received.
        Intent intent = new Intent(RuyaAciklama.this, ListPage.class);
        intent.putExtra("page", page);
        finish();
        RuyaAciklama.this.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        if (v == btnFavori){

            // The interstitial is requested on every favourite click, before the state changes.
            mInterstitialAd.show();

            if (!isThere){
                // The state and label change only when the insert reports success.
                boolean result = databaseAccess.insertFav(ruya.getBaslik(), ruya.getAciklama());
                if (result){
                    Toast.makeText(RuyaAciklama.this, "Favorilere Eklendi", Toast.LENGTH_SHORT).show();
                    btnFavori.setText("Favorilerden Kaldır");
                    isThere = true;
                }else{
                    Toast.makeText(RuyaAciklama.this, "Hata", Toast.LENGTH_SHORT).show();
                }
            }else{
                databaseAccess.deleteFav(ruya.getBaslik());
                Toast.makeText(RuyaAciklama.this, "Favorilerden Silindi", Toast.LENGTH_SHORT).show();
                btnFavori.setText("Favorilere Ekle");
                // After a delete the state is set to not-favourite unconditionally.
                isThere = false;
            }
        }

        if(v == btnPaylas){

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // The shared text is a sentence built around the title, then the description on a new
            // line.
            String send = "Rüyada "+ ruya.getBaslik()+ " görmek\n" + ruya.getAciklama();
            sendIntent.putExtra(Intent.EXTRA_TEXT, send);
            sendIntent.setType("text/plain");
            startActivity(sendIntent);

        }
    }
}
