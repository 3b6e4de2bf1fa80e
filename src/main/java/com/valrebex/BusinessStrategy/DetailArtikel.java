/*
 * Article detail screen. onCreate reads the article id, title and HTML detail from the launching
 * intent, renders the HTML in a WebView with a default font size picked from FontSizePref, and
 * makes sure the bundled database file exists. It also loads banner and native ads and fetches all
 * articles from the database. The options menu reads the favorite state from the favorite table
 * and toggles it with insert and delete statements, while the read item starts or stops
 * text-to-speech over the tag-free form of the detail. The TextToSpeech engine is shared state:
 * stopSpeech shuts it down and nulls it on stop, on destroy and before every new start, so each
 * read builds a fresh engine.
 */
package com.valrebex.BusinessStrategy;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.os.Bundle;
import android.os.RemoteException;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import com.valrebex.BusinessStrategy.AdsBro.GDPRHelper;

import adloader.AdLoader;
import adloader.AdLoaderBuilder;

import ads.AdHelper;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.articles.ItemListAdapter;

import com.valrebex.BusinessStrategy.AdsBro.AdapterStatusLogger;
import com.valrebex.BusinessStrategy.AdsBro.InterstitialAdManager;
import com.valrebex.BusinessStrategy.AdsBro.NativeAdLoadedListener;
import com.valrebex.BusinessStrategy.AdsBro.NoOpAdListener;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.ig;
import fonts.FontSizePref;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.core.content.ContextCompat;

import database.DatabaseHelper;

import handlers.ActionClickListener;
import handlers.ArticleWebViewClient;
import handlers.SpeechInitListener;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import logging.ErrorLogger;

import mediaoptions.MediaOptionsWrapper;

import nativeoptions.NativeAdOptionsBuilder;


public class DetailArtikel extends AppCompatActivity {
   /**
    * Taken from the intent's "id" extra and 0 when that is absent; it is the key for every
    * favorite-table query and statement.
    */
   public int articleId;
   /**
    * Filled in onCreate; the read menu item does nothing while this is still null.
    */
   public ArrayList articleList;
   public DatabaseHelper dbHelper;
   public FontSizePref fontSizePref;
   public String mTitle;
   /**
    * Mirrors whether a favorite row exists for articleId; set in onCreateOptionsMenu, flipped by
    * the favorite item, and decides between insert and delete.
    */
   public boolean isFavorite = false;
   public boolean isSpeaking = false;
   /**
    * The detail HTML with its tags stripped by Html.fromHtml; this is the text handed to the
    * speech engine.
    */
   public String plainDetail;
   public TextToSpeech tts;
   public boolean isLoaded = false;
   public final Locale englishLocale = new Locale("en-US");
   public Menu optionsMenu;
   public MenuItem readMenuItem;
   public WebView webView;
   public static final int DEFAULT_FLAG = 0;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_detail_artikel);
      Toolbar toolbar = (Toolbar)this.findViewById(R.id.toolbar);
      this.setSupportActionBar(toolbar);
      this.getSupportActionBar();
      ActionBar actionBar = this.getSupportActionBar();
      Objects.requireNonNull(actionBar);
      actionBar.setDisplayHomeAsUpEnabled(true);
      this.getSupportActionBar().setDisplayShowHomeEnabled(true);
      Context appContext = this.getApplicationContext();
      toolbar.setNavigationIcon(ContextCompat.getDrawable(appContext, R.drawable.ic_back));
      this.setTitle(this.getIntent().getStringExtra("title"));
      this.articleId = this.getIntent().getIntExtra("id", DEFAULT_FLAG);
      toolbar.setNavigationOnClickListener(new ActionClickListener(this, 1));
      TextView titleView = (TextView)this.findViewById(R.id.title);
      this.articleId = this.getIntent().getIntExtra("id", DEFAULT_FLAG);
      // String.valueOf turns a missing extra into the text "null", so Html.fromHtml is never given
      // null. The page built on the next line concatenates the raw extra, which also renders as
      // "null" when absent.
      String detail = String.valueOf(this.getIntent().getStringExtra("detail"));
      this.plainDetail = Html.fromHtml(detail).toString();
      // Wraps the detail in a page with a device-width viewport, 170% line height and justified
      // text, so the article fits the screen width.
      String html = "<html><head><meta name='viewport' content='width=device-width, user-scalable=yes' ><style> body {line-height: 170%;text-align:justify;}</style></head><body style='padding-bottom:10px; max-width: 100%; width:auto; height: auto; '>" + this.getIntent().getStringExtra("detail") + "</body></html>";
      this.webView = (WebView)this.findViewById(R.id.webView1);
      WebSettings settings = this.webView.getSettings();
      this.webView.getSettings().setLoadWithOverviewMode(true);
      this.webView.getSettings().setUseWideViewPort(true);
      this.webView.setWebViewClient(new ArticleWebViewClient(0, this));
      // The markup is loaded as UTF-8 HTML with no base URL and no history URL.
      this.webView.loadDataWithBaseURL((String)null, html, "text/html", "UTF-8", (String)null);
      this.webView.requestDisallowInterceptTouchEvent(true);
      this.fontSizePref = new FontSizePref(this, 3);
      // Values 0 to 4 returned by the font preference's g() select sizes 12 to 20 in steps of 2,
      // so for example 3 gives 18. Any other value falls back to 16.
      if (this.fontSizePref.g() == 0) {
         settings.setDefaultFontSize(12);
      } else if (this.fontSizePref.g() == 1) {
         settings.setDefaultFontSize(14);
      } else if (this.fontSizePref.g() == 2) {
         settings.setDefaultFontSize(16);
      } else if (this.fontSizePref.g() == 3) {
         settings.setDefaultFontSize(18);
      } else if (this.fontSizePref.g() == 4) {
         settings.setDefaultFontSize(20);
      } else {
         settings.setDefaultFontSize(16);
      }

      this.dbHelper = new DatabaseHelper(this);
      // The database file is checked by name. When it is missing, opening and closing a readable
      // database makes the helper create the file at its path, and copyDatabase then overwrites it
      // with the asset.
      if (!this.getApplicationContext().getDatabasePath("HelveticaNeueLTStd-Lt.db").exists()) {
         this.dbHelper.getReadableDatabase();
         this.dbHelper.close();

         try {
            this.copyDatabase(this);
         } catch (Exception e) {
            throw new RuntimeException(e);
         }
      }

      FrameLayout bannerLayout = (FrameLayout)this.findViewById(R.id.layBanner);
      (new InterstitialAdManager()).loadBanner(this, bannerLayout);
      FrameLayout adPlaceholder = (FrameLayout)this.findViewById(R.id.fl_adplaceholder);
      String nativeAdId = this.getString(R.string.admob_native_id);
      // The GDPR helper is stored in the static AdHelper.adRequests, where the consent status and
      // the ad request for the native loader are later read from it.
      AdHelper.adRequests = new GDPRHelper(this);
      MobileAds.initialize(this, new AdapterStatusLogger(2));
      AdLoaderBuilder builder = new AdLoaderBuilder(this, nativeAdId);
      builder.forNativeAd(new NativeAdLoadedListener(this, adPlaceholder, 2));
      NativeAdOptionsBuilder optionsBuilder = new NativeAdOptionsBuilder(1);
      NativeAdOptionsBuilder copy = new NativeAdOptionsBuilder(optionsBuilder);
      try {
         // The native-ad options go through the loader's delegate. A RemoteException there is only
         // logged, and the loader is still built and used.
         builder.delegate.z2(new ig(4, false, -1, false, 1, new MediaOptionsWrapper(copy), false, 0, 0, false));
      } catch (RemoteException e) {
         ErrorLogger.logError("Failed to specify native ad options", e);
      }
      builder.withAdListener(new NoOpAdListener(1));
      AdLoader adLoader = builder.build();
      String key = AdHelper.adRequests.getConsentStatus();
      adLoader.loadAd(AdHelper.adRequests.getAdRequest(key));
      this.dbHelper = new DatabaseHelper(this);
      // If the file is still missing and the copy returns false, onCreate returns early. The
      // font-size button is then left unwired and articleList stays null, which makes the read
      // item do nothing.
      if (!this.getApplicationContext().getDatabasePath("HelveticaNeueLTStd-Lt.db").exists()) {
         this.dbHelper.getReadableDatabase();
         this.dbHelper.close();

         boolean copied;
         try {
            copied = this.copyDatabase(this);
         } catch (Exception e) {
            throw new RuntimeException(e);
         }

         if (!copied) {
            return;
         }
      }

      FloatingActionButton fontSizeButton = (FloatingActionButton)this.findViewById(R.id.tb_fontsize1);
      fontSizeButton.setOnClickListener(new ActionClickListener(this, DEFAULT_FLAG));

      try {
         this.articleList = this.dbHelper.getAllArticles();
         if (this.articleList.size() != 0) {
            new ItemListAdapter(this, this.articleList);
         }
      } catch (RuntimeException e) {
         throw new RuntimeException(e);
      }
   }

   @Override
   public final boolean onCreateOptionsMenu(Menu menu) {
      // The menu is kept so the favorite handler can later change the icon of item 1.
      this.optionsMenu = menu;
      this.getMenuInflater().inflate(R.menu.details, menu);
      this.readMenuItem = menu.findItem(R.id.menus_read_article);
      // If the intent marks the article as a favorite, the query is skipped. Otherwise a row in
      // favorite with this id decides the state, and with no row the method returns early with the
      // icon left as inflated.
      if (!this.getIntent().getBooleanExtra("favorite", false)) {
         DatabaseHelper db = this.dbHelper;
         int id = this.articleId;
         db.openDatabase();
         // id is an int, so the concatenation only ever inserts digits into the query.
         Cursor cursor = db.database.rawQuery("SELECT *  FROM favorite where id =" + id, null);
         // On an empty result moveToFirst leaves the cursor after the last row, so isAfterLast
         // tells whether any row matched.
         cursor.moveToFirst();
         boolean found = false;
         if (!cursor.isAfterLast()) {
            found = true;
            cursor.close();
            db.closeDatabase();
         } else {
            cursor.close();
            db.closeDatabase();
         }

         if (!found) {
            return true;
         }
      }

      this.isFavorite = true;
      // Index 1 is taken as the favorite item of R.menu.details; the favorite handler in
      // onOptionsItemSelected uses the same index.
      MenuItem favoriteItem = menu.getItem(1);
      favoriteItem.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_mark));
      return true;
   }

   @Override
   public final void onDestroy() {
      this.stopSpeech();
      super.onDestroy();
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      int itemId = item.getItemId();
      if (itemId == R.id.menus_read_article) {
         // Until articleList is loaded, the read item is ignored but the event is still consumed
         // by returning true.
         if (this.articleList != null) {
            boolean speaking = this.isSpeaking;
            // While speaking, a tap stops speech. Otherwise the last branch releases any old
            // engine and creates a new TextToSpeech, and its init listener receives the text to
            // read.
            if (speaking & true) {
               this.stopSpeech();
               this.isSpeaking = false;
            } else if (speaking & false) {
               this.stopSpeech();
               String text = this.plainDetail;
               this.stopSpeech();
               if (this.tts == null) {
                  Context appContext = this.getApplicationContext();
                  this.tts = new TextToSpeech(appContext, new SpeechInitListener(this, text));
               }

               this.isSpeaking = true;
            } else {
               String text = this.plainDetail;
               this.stopSpeech();
               if (this.tts == null) {
                  Context appContext = this.getApplicationContext();
                  this.tts = new TextToSpeech(appContext, new SpeechInitListener(this, text));
               }

               // isSpeaking turns true as soon as the engine is requested, before its
               // initialisation has finished.
               this.isSpeaking = true;
            }

            // The item title follows the new state, offering "stop" while speaking and "read"
            // otherwise.
            if (this.isSpeaking) {
               this.readMenuItem.setTitle(R.string.site_menu_stop_reading);
            } else {
               this.readMenuItem.setTitle(R.string.read_post);
            }
         }

         return true;
      }

      if (itemId == R.id.action_Favorite) {
         if (!this.isFavorite) {
            SQLiteOpenHelper helper = this.dbHelper;
            int id = this.articleId;
            SQLiteDatabase writableDatabase = helper.getWritableDatabase();
            // The article id is bound as a number into the insert, and the icon and flag switch to
            // marked after the statement runs.
            SQLiteStatement statement = writableDatabase.compileStatement("INSERT INTO favorite (id) VALUES (?)");
            statement.bindDouble(1, id);
            statement.execute();
            writableDatabase.close();
            this.isFavorite = true;
            MenuItem favoriteItem = this.optionsMenu.getItem(1);
            Context appContext = this.getApplicationContext();
                  favoriteItem.setIcon(ContextCompat.getDrawable(appContext, R.drawable.ic_mark));
            // A duration of 1 is the long toast length.
            Toast.makeText(this, "Was added to favorites", 1).show();
         } else {
            SQLiteOpenHelper helper = this.dbHelper;
            int id = this.articleId;
            SQLiteDatabase writableDatabase = helper.getWritableDatabase();
            SQLiteStatement statement = writableDatabase.compileStatement("delete from favorite where id=?");
            // For id 0 the parameter is left unbound, so SQLite treats it as NULL and the
            // comparison matches no row.
            if (id != 0) {
               statement.bindString(1, String.valueOf(id));
            }

            statement.execute();
            writableDatabase.close();
            this.isFavorite = false;
            MenuItem favoriteItem = this.optionsMenu.getItem(1);
                  favoriteItem.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_unmark));
            Toast.makeText(this, "Removed from favorites", 1).show();
         }

         return true;
      }

      // Any item not handled above shows this toast and then falls through to the default
      // handling.
      Toast.makeText(this, "Sorry some Error block app", 1).show();
      return super.onOptionsItemSelected(item);
   }

   @Override
   public final void onStop() {
      super.onStop();
      // Speech stops whenever the screen leaves view. Calling it again in onDestroy does no harm
      // because stopSpeech checks for null.
      this.stopSpeech();
   }

   // Copies the bundled database asset over the app's database file.
   public final boolean copyDatabase(Context context) {
      try {
         InputStream input = context.getAssets().open("fonts/style/HelveticaNeueLTStd-Lt.db");
         DatabaseHelper database = new DatabaseHelper(context);
         // Opening and closing a readable database gives the exact file path the helper uses, so
         // the asset lands where DatabaseHelper will open it.
         SQLiteDatabase readableDatabase = database.getReadableDatabase();
         String path = readableDatabase.getPath();
         readableDatabase.close();
         OutputStream output = new FileOutputStream(path);
         byte[] buffer = new byte[1024];

         // Copies in 1024-byte chunks until read returns 0 or -1. For example, a 2500-byte asset
         // takes three writes of 1024, 1024 and 452 bytes.
         while(true) {
            int read = input.read(buffer);
            if (read <= 0) {
               output.flush();
               output.close();
               input.close();
               Log.w("MainActivity", "DB copied");
               return true;
            }

            output.write(buffer, 0, read);
         }
      } catch (Exception e) {
         e.printStackTrace();
         return false;
      }
   }

   /**
    * Stops speech in progress, releases the engine and clears the field so the next read builds a
    * new one. It does nothing when there is no engine, so it can be called repeatedly.
    */
   public final void stopSpeech() {
      TextToSpeech speech = this.tts;
      if (speech != null) {
         if (speech.isSpeaking()) {
            this.tts.stop();
         }

         this.tts.shutdown();
         this.tts = null;
      }

   }
}
