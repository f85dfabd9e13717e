/*
 * Installs a prebuilt SQLite database from the app assets into the app's database directory.
 * recreateDatabase deletes any existing file, lets SQLiteOpenHelper create an empty database and
 * closes it, then overwrites that file byte for byte from the asset of the same name. openDatabase
 * afterwards opens the file directly and keeps the handle in the database field. onCreate and
 * onUpgrade do nothing, so the schema comes only from the asset.
 */
package ads;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PerumaiDatabaseHelper extends SQLiteOpenHelper {
    public static String databaseName = "Tamil_perumai.db";
    /**
     * Static, so every instance uses the context of the most recently constructed helper for paths
     * and assets.
     */
    public static Context context;

    public String databasePath;
    public SQLiteDatabase database;

    public PerumaiDatabaseHelper(Context applicationcontext) {
        super(applicationcontext, databaseName, null, 1);
        context = applicationcontext;

        databasePath = context.getDatabasePath(databaseName).getAbsolutePath();

        System.out.println("======kkk DB_COMPLETE_PATH : " + databasePath);

        boolean is_file_exists = new File(databasePath).exists();
        System.out.println("======kkk checkIfDBExists() : " + is_file_exists);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int version_old, int current_version) {
    }

    public void recreateDatabase() {

        boolean is_file_exists = new File(databasePath).exists();
        if (is_file_exists) {
            File file = new File(databasePath);
            file.delete();
            boolean is_deleted = file.delete();
            System.out.println("======kkk " + is_deleted);
        }

        // Opening through the helper creates the database directory if it is missing, which the
        // FileOutputStream below needs; closing releases the file before it is overwritten.
        this.getReadableDatabase();
        this.close();

        try {
            copyDatabaseFromAssets();
        } catch (IOException mIOException) {
            throw new RuntimeException(mIOException);
        }
    }

    public void copyDatabaseFromAssets() throws IOException {

        String datadir = context.getDatabasePath(databaseName).getParent() + "/";
        InputStream myinput = context.getAssets().open(databaseName);
        String outFileName = datadir + databaseName;
        OutputStream myoutput = new FileOutputStream(outFileName);
        // Copies in 1 KB chunks; read returns -1 at the end of the asset, which ends the loop.
        byte[] buffer = new byte[1024];
        int length;
        while ((length = myinput.read(buffer)) > 0) {
            myoutput.write(buffer, 0, length);
        }

        myoutput.flush();
        myoutput.close();
        myinput.close();
    }

    public boolean openDatabase() {
        String myPath = context.getDatabasePath(databaseName).getParent() + "/";
        String dbPath = myPath + databaseName;

        database = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.CREATE_IF_NECESSARY);
        return database != null;
    }
}
