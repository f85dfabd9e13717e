/*
 * Runs start-up setup behind a full-screen loading screen and then hands off after a delay. It
 * stores the app's version name and code, and it schedules the daily 6:00 alarm while the
 * "dailytest" preference is empty. On the first run, when "move_db" is 0, it rebuilds the database
 * through PerumaiDatabaseHelper and copies its file to a second database file. Both database files
 * are then opened once, and LoadingToMainTask is posted to run 3 seconds later.
 */
package telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import app.main.listeners.LoadingToMainTask;
import ads.PerumaiDatabaseHelper;
import ads.PreferenceHelper;

import telretix.tamil.thirukkural.aadhisudi.learn.story.history.tamilkarka.vaaipadu.Daily_Game.Dailytest;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.ParseException;

public class Loading_Activity extends AppCompatActivity {
  public PreferenceHelper prefsHelper = new PreferenceHelper();
  
  public PerumaiDatabaseHelper myDbHelper = null;
  
  @Override
  public void onCreate(Bundle paramBundle) {
    super.onCreate(paramBundle);
    setContentView(R.layout.activity_loading);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN);
    // Permitting everything lifts StrictMode's thread checks, so the database work and the file
    // copy below can run on the main thread without being flagged.
    StrictMode.setThreadPolicy((new StrictMode.ThreadPolicy.Builder()).permitAll().build());
    try {
      // Flag 0 requests no extra package details; only the version fields are read.
      PackageInfo pname = getPackageManager().getPackageInfo(getPackageName(), 0);
      String versionName = pname.versionName;
      int versionCode = pname.versionCode;
      this.prefsHelper.putString(this, "versionName", versionName);
      this.prefsHelper.putInt(this, "versionCode", versionCode);
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    } 
    if (this.prefsHelper.getString(this, "dailytest").equals("")) {
	      Dailytest alarm = new Dailytest();
	      Context context = getApplicationContext();
	      try {
	        // Uses the same 6:00 target as Dailytest.onReceive, so the first alarm fires at the
	        // next 6:00.
	        alarm.scheduleAlarm(context, Dailytest.resolveDayLabel("6", "0"));
	      } catch (ParseException e) {
	        e.printStackTrace();
	      } 
      } 
    try {
      this.myDbHelper = new PerumaiDatabaseHelper(this);
    } catch (RuntimeException e) {
      e.printStackTrace();
    } 
    // move_db is set to 1 just after the database opens, so the rebuild and copy run only once. A
    // failed copy below still leaves the flag at 1.
    if (this.prefsHelper.getInt(this, "move_db") == 0) {
      try {
        this.myDbHelper.recreateDatabase();
        System.out.println("createDataBase");
      } catch (RuntimeException ioe) {
        System.out.println(ioe + "Unable to create database");
        // A failed rebuild is rethrown as an Error, which stops start-up here.
        throw new Error("Unable to create database");
      } 
      this.myDbHelper.openDatabase();
      System.out.println("openDataBase");
      this.prefsHelper.putInt(this, "move_db", 1);
      System.out.println("-------jjj Database Coppy");
      // Copy the main database file over the copy database file
      try {
        // getDatabasePath gives this app's own databases folder, for any user or profile.
        File backupDB = getDatabasePath("Tamil_perumai_copy.db");
        File currentDB = getDatabasePath("Tamil_perumai.db");
        System.out.println("-------jjj currentDB.exists() : " + backupDB.exists());
        FileChannel src = (new FileInputStream(currentDB)).getChannel();
        FileChannel dst = (new FileOutputStream(backupDB)).getChannel();
        // Transfers src.size() bytes from position 0, so the copy receives the whole current file.
        // FileOutputStream without append has already truncated any existing copy file.
        dst.transferFrom(src, 0L, src.size());
        src.close();
        dst.close();
        System.out.println("-------jjj Database Restored successfully");
      } catch (Exception e) {
        // A copy failure is only logged, and start-up continues.
        System.out.println("-------jjj Database Coppy error");
      } 
    } 
    // These calls make sure both database files exist even when the copy above was skipped;
    // each handle is closed at once.
    openOrCreateDatabase("Tamil_perumai.db", MODE_PRIVATE, null).close();
    openOrCreateDatabase("Tamil_perumai_copy.db", MODE_PRIVATE, null).close();
    (new Handler()).postDelayed(new LoadingToMainTask(this), 3000L);
  }
}
