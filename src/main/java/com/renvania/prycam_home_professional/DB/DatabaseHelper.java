/*
 * Provides the app's local SQLite store for devices, installations, professional users, plugs,
 * circuits, switches, test points, tests and key/value options, with one typed read, insert,
 * update or delete method per query. The schema is not created here. openDatabase copies a
 * prebuilt file from the app assets into the database path the first time, then builds a single
 * shared helper whose onUpgrade adds the columns that later versions need. Each data method
 * obtains the database from the helper and runs a single SQL statement, binding values through ?
 * placeholders where there are any. Read methods copy cursor columns by name into plain POJO
 * fields. Each method closes its cursor and, in most methods, the database before returning.
 * Callers must go through openDatabase, because the constructor is private and the asset copy
 * happens only on that path.
 */
package com.renvania.prycam_home_professional.DB;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.renvania.prycam_home_professional.POJO.Circuits;
import com.renvania.prycam_home_professional.POJO.Device;
import com.renvania.prycam_home_professional.POJO.Globals;
import com.renvania.prycam_home_professional.POJO.Installation;
import com.renvania.prycam_home_professional.POJO.Plug;
import com.renvania.prycam_home_professional.POJO.Switch;
import com.renvania.prycam_home_professional.POJO.Test;
import com.renvania.prycam_home_professional.POJO.TestPoints;
import com.renvania.prycam_home_professional.POJO.User_professional;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * SQLiteOpenHelper subclass kept as a process-wide singleton in db. Its version number drives
 * onUpgrade whenever an existing file reports a lower version than DATABASE_VERSION.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * File name under the app's database directory. The asset copy and the helper both resolve
     * this same name, so the copied file is the one the helper opens.
     */
    private static String DATABASE_NAME = "database.db";
    /**
     * Schema version passed to SQLiteOpenHelper. Raising it makes onUpgrade run on files stored
     * with a lower version, and it also changes the asset name in LATEST_DATABASE_NAME. For
     * example, 10 would make fresh installs look for database_v10.db and throw an Error if that
     * asset is absent.
     */
    private static int DATABASE_VERSION = 9;
    /**
     * Asset name derived from the version: with DATABASE_VERSION 9 it is database_v9.db. It is
     * computed during class initialisation after DATABASE_VERSION above it, and that textual order
     * of the static fields matters because neither is final.
     */
    private static String LATEST_DATABASE_NAME = "database_v" + DATABASE_VERSION + ".db";
    /**
     * Shared instance returned by openDatabase. It stays null until the first call and then holds
     * the same helper for the life of the process.
     */
    private static DatabaseHelper db;

    /**
     * Private, so instances come only from openDatabase, which copies the asset first. The null
     * factory argument selects the default cursor implementation.
     */
    private DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Left empty because the tables come from the copied asset. SQLiteOpenHelper calls this only
     * when the opened file reports version 0, and in that case nothing is created here.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {}

    /**
     * Brings an older file up to newVersion one step at a time: each pass increments oldVersion
     * and runs the ALTER TABLE statements for that target version. Upgrading from 6 to 9, for
     * example, runs cases 7, 8 and 9 in that order. Every added column has a default, so existing
     * rows read that value instead of NULL. The do-while relies on the helper calling this only
     * when newVersion is greater than oldVersion. A target with no case simply passes through the
     * switch.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // All steps share one transaction, so the column additions and setVersion calls are
        // committed together after the loop.
        db.beginTransaction();
        do {
            // Incremented before the switch, so each case names the version being reached, not the
            // one being left.
            oldVersion++;
            switch (oldVersion) {
                // Version 2 adds no columns; only the stored version is advanced.
                case 2:
                    db.setVersion(oldVersion);
                    break;
                case 3:
                    // Existing installations get 4 as id_threshold and existing tests get isHighZ
                    // 0. InstallationFromCursor and the test readers look these columns up by
                    // name, so they must exist before those queries run.
                    db.execSQL("ALTER TABLE installations ADD COLUMN id_threshold REAL default 4;");
                    db.execSQL("ALTER TABLE test ADD COLUMN isHighZ INTEGER default 0;");
                    db.setVersion(oldVersion);
                    break;
                case 4:
                    // Rows present before version 4 are given 'IT' in country_iso_a2, which is
                    // read back as CountryISOA2.
                    db.execSQL("ALTER TABLE installations ADD COLUMN country_iso_a2 TEXT default 'IT';");
                    db.setVersion(oldVersion);
                    break;
                case 5:
                    // Circuits and tests both gain a phase column defaulting to 'R', mapped to
                    // Phase in the circuit readers and to fase in the test readers.
                    db.execSQL("ALTER TABLE circuit ADD COLUMN phase TEXT default 'R';");
                    db.execSQL("ALTER TABLE test ADD COLUMN phase TEXT default 'R';");
                    db.setVersion(oldVersion);
                    break;
                case 6:
                    // costo_kwh defaults to 0 and is read back into Price_Per_Kwh.
                    db.execSQL("ALTER TABLE installations ADD COLUMN costo_kwh REAL default 0;");
                    db.setVersion(oldVersion);
                    break;
                case 7:
                    // Version 7 adds six installation columns in one step. voltage and frequency
                    // default to 0, and the four thresholds get 0.5, 30, 5 and 30 in the order
                    // written here.
                    db.execSQL("ALTER TABLE installations ADD COLUMN voltage INTEGER default 0;");
                    db.execSQL("ALTER TABLE installations ADD COLUMN frequency INTEGER default 0;");
                    db.execSQL("ALTER TABLE installations ADD COLUMN cosphi_threshold REAL default 0.5;");
                    db.execSQL("ALTER TABLE installations ADD COLUMN thd_threshold REAL default 30;");
                    db.execSQL("ALTER TABLE installations ADD COLUMN ubalv_threshold REAL default 5;");
                    db.execSQL("ALTER TABLE installations ADD COLUMN ubali_threshold REAL default 30;");
                    db.setVersion(oldVersion);
                    break;
                case 8:
                    // Adds ct_ratio_num with default 0 and ct_ratio_den with default 5 to
                    // installations. Both are read back as ints of the same names.
                    db.execSQL("ALTER TABLE installations ADD COLUMN ct_ratio_num INTEGER default 0;");
                    db.execSQL("ALTER TABLE installations ADD COLUMN ct_ratio_den INTEGER default 5;");
                    db.setVersion(oldVersion);
                    break;
                case 9:
                    // numorder defaults to 0 for every existing installation; insertInstallation
                    // and updateInstallation write it explicitly from item.numorder.
                    db.execSQL("ALTER TABLE installations ADD COLUMN numorder INTEGER default 0;");
                    db.setVersion(oldVersion);
                    break;
            }
        } while (oldVersion != newVersion);
        // Marks the batch for commit; endTransaction then applies every step of the loop at once.
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    /**
     * Copies the prebuilt database from assets to the app's database path when no file exists yet,
     * or always when force is true, overwriting the existing file. Parent directories are created
     * first, because FileOutputStream does not create missing directories. The copy then streams
     * through a 1 MiB buffer until read returns a non-positive count. An IOException is rethrown
     * as an unchecked Error, which catch (Exception) blocks do not intercept, so a missing or
     * unreadable asset stops the caller.
     */
    private static void copyDatabaseFromAssets(Context context, Boolean force) {
        String dbName = context.getDatabasePath(DATABASE_NAME).getAbsolutePath();
        File f = new File(dbName);
        // When the file does not exist, the || short-circuits and force is never read. When the
        // file does exist, force is unboxed, so a null Boolean would throw NullPointerException.
        // openDatabase passes false, so an existing file is kept.
        if (!f.exists() || force) {
            InputStream is;
            OutputStream os;
            try {
                is = context.getAssets().open(LATEST_DATABASE_NAME);
                f.getParentFile().mkdirs();
                os = new FileOutputStream(f);
                // Each read fills at most 1,048,576 bytes, so a 3 MiB asset needs at least three
                // reads.
                byte[] buffer = new byte[1024 * 1024];
                // Writes only the l bytes actually read on each pass, so the last partial chunk is
                // not padded with leftover buffer contents.
                for (int l; (l = is.read(buffer)) > 0; )
                    os.write(buffer, 0, l);
                os.flush();
                os.close();
                is.close();
            } catch (IOException e) {
                // The IOException text is appended to the message, so the cause appears in the
                // crash output.
                throw new Error("copyDatabaseFromAssets: could not copy database from assets. " + e);
            }
        }
    }

    /**
     * Returns the single shared helper, creating it on first use after making sure the database
     * file exists. Later calls return the same object, and their context argument is not used.
     */
    public static DatabaseHelper openDatabase(Context context) {
        if (db == null ) {
            // Must run before the helper is built, so that when the helper first opens database.db
            // it finds the copied asset rather than an empty new file.
            copyDatabaseFromAssets(context, false);
            // Constructing the helper does not open the file; that happens on the first
            // getReadableDatabase or getWritableDatabase call.
            db = new DatabaseHelper(context);
        }
        return db;
    }

    private static final String TAG = "DatabaseHelper";

    /**
     * Reads every row of devices into a list in cursor order. An empty table gives an empty list,
     * never null.
     */
    public List<Device> getDevices() {
        SQLiteDatabase entity = this.getReadableDatabase();
        List<Device> list = new ArrayList<>();
        Cursor cursor = entity.rawQuery("SELECT * FROM devices", null);
        while (cursor.moveToNext()) {
            Device item = new Device();
            item.ID = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
            item.Type = cursor.getInt(cursor.getColumnIndexOrThrow("type"));
            item.Serial = cursor.getString(cursor.getColumnIndexOrThrow("serial"));
            item.MAC = cursor.getString(cursor.getColumnIndexOrThrow("mac"));
            list.add(item);
        }
        cursor.close();
        // The database is closed after each call, so the next method obtains it from the helper
        // again.
        entity.close();
        return list;
    }

    /**
     * Returns the first device whose serial equals the argument, or null when none matches.
     */
    public Device getDeviceBySerial(String serial) {
        SQLiteDatabase entity = this.getReadableDatabase();
        Device item = null;
        Cursor cursor = entity.rawQuery("SELECT * FROM devices WHERE serial = ?", new String[]{serial});
        // On a fresh cursor, moveToNext moves to the first row, so only the first match is read.
        if (cursor.moveToNext()) {
            item = new Device();
            item.ID = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
            item.Type = cursor.getInt(cursor.getColumnIndexOrThrow("type"));
            item.Serial = cursor.getString(cursor.getColumnIndexOrThrow("serial"));
            item.MAC = cursor.getString(cursor.getColumnIndexOrThrow("mac"));
        }
        cursor.close();
        entity.close();
        return item;
    }

    /**
     * Adds a device row with id given as NULL, which leaves the id value to the table definition.
     * The new id is not returned.
     */
    public void insertDevice(Device device) {
        SQLiteDatabase entity = this.getWritableDatabase();
        // Values bind by position to type, serial and mac; device.ID is not written.
        entity.execSQL("INSERT INTO devices (id, type, serial, mac) VALUES (NULL, ?, ?, ?)", new Object[]{device.Type, device.Serial, device.MAC});
        entity.close();
    }

    /**
     * Deletes the device with this id; an id that matches no row changes nothing.
     */
    public void deleteDevice(int deviceID) {
        SQLiteDatabase entity = this.getWritableDatabase();
        entity.execSQL("DELETE FROM devices WHERE id = ?", new Object[]{deviceID});
        entity.close();
    }

    /**
     * Maps every installation row through InstallationFromCursor and returns an empty list when
     * there are none.
     */
    public List<Installation> getInstallations() {
        SQLiteDatabase entity = this.getReadableDatabase();
        List<Installation> list = new ArrayList<>();
        Cursor cursor = entity.rawQuery("SELECT * FROM installations", null);
        while (cursor.moveToNext()) {
            Installation item = InstallationFromCursor(cursor);
            list.add(item);
        }
        cursor.close();
        entity.close();
        return list;
    }

    /**
     * Inserts an installation built from item. The 35 placeholders after the NULL id match the
     * value array by position, so a new column must go into both lists at the same index.
     * test_modificati is always written as 1, whatever the item holds. Columns not listed here,
     * such as seriale, nome_wifi, device_token and data_test, take their table defaults.
     */
    public void insertInstallation(Installation item) {
        SQLiteDatabase entity = this.getWritableDatabase();
        // Order to watch: longitude is bound from Longitudine before latitude from Latitudine.
        // flagserver comes from Uploaded, costo_kwh from Price_Per_Kwh, voltage from SystemVoltage
        // and frequency from SystemFrequency.
        entity.execSQL("INSERT INTO installations (id, userprofessionista, nome, deviceid, seriale_server, flagserver, data_accensione, longitude, latitude, address, country, country_iso_a2, area, postal_code, city, piano, interno, cognome_proprietario, nome_proprietario, potenza, gestore, codice_cliente, idutente, phone, test_modificati, id_threshold, cosphi_threshold, thd_threshold, ubalv_threshold, ubali_threshold, costo_kwh, voltage, frequency, ct_ratio_num, ct_ratio_den, numorder) VALUES (NULL, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", new Object[]{item.UserProfessionista, item.Nome, item.DeviceID, item.Seriale_Server, item.Uploaded, item.Data_accensione, item.Longitudine,
                item.Latitudine, item.Indirizzo, item.Country, item.CountryISOA2, item.Area, item.PostalCode, item.City, item.Piano, item.Interno, item.CognomeProprietario, item.NomeProprietario, item.PotenzaInWatt, item.Gestore, item.CodiceCliente,
                item.IDUtente, item.Telefono, 1, item.id_threshold, item.cosphi_threshold, item.thd_threshold, item.ubalv_threshold, item.ubali_threshold, item.Price_Per_Kwh, item.SystemVoltage, item.SystemFrequency, item.ct_ratio_num, item.ct_ratio_den, item.numorder});
        entity.close();
    }

    /**
     * Rewrites the listed columns of the row whose id equals item.ID; an ID with no row changes
     * nothing. Columns absent from the SET list keep their stored values: nome_proprietario,
     * piano, interno, gestore, codice_cliente, idutente, data_accensione, seriale and nome_wifi.
     * Null item fields are written as NULL.
     */
    public void updateInstallation(Installation item) {
        SQLiteDatabase entity = this.getWritableDatabase();
        // Parameters bind by position, so the value array must follow the SET order exactly, with
        // item.ID last for the WHERE clause.
        entity.execSQL("UPDATE installations SET userprofessionista = ?, test_modificati = ?, data_test = ?, nome = ?, cognome_proprietario = ?, address = ?, latitude = ?, longitude = ?, country = ?, country_iso_a2 = ?, area = ?, city = ?, postal_code = ?, potenza = ?, seriale_server = ?, flagserver = ?, phone = ?, id_threshold = ?, cosphi_threshold = ?, thd_threshold = ?, ubalv_threshold = ?, ubali_threshold = ?, costo_kwh = ?, voltage = ?, frequency = ?, ct_ratio_num = ?, ct_ratio_den = ?, numorder = ?, deviceid = ?, device_token = ? WHERE id = ?", new Object[]{item.UserProfessionista, item.TestModificati, item.DataTest, item.Nome, item.CognomeProprietario, item.Indirizzo,
                item.Latitudine, item.Longitudine, item.Country, item.CountryISOA2, item.Area, item.City, item.PostalCode, item.PotenzaInWatt, item.Seriale_Server, item.Uploaded, item.Telefono,
                item.id_threshold, item.cosphi_threshold, item.thd_threshold, item.ubalv_threshold, item.ubali_threshold, item.Price_Per_Kwh, item.SystemVoltage, item.SystemFrequency, item.ct_ratio_num, item.ct_ratio_den,item.numorder,item.DeviceID, item.DeviceToken,item.ID});
        entity.close();
    }

    /**
     * Removes every installation row; this statement touches no other table.
     */
    public void deleteTableInstallation() {
        SQLiteDatabase entity = this.getWritableDatabase();
        entity.execSQL("DELETE FROM installations");
        entity.close();
    }

    /**
     * Deletes only installations whose flagserver is 1 and keeps every row with another value.
     */
    public void deleteUploadedInstallation() {
        SQLiteDatabase entity = this.getWritableDatabase();
        entity.execSQL("DELETE FROM installations WHERE flagserver = ?", new Object[]{1});
        entity.close();
    }

    /**
     * Deletes one installation by id; an unknown id changes nothing.
     */
    public void deleteInstallation(int id) {
        SQLiteDatabase entity = this.getWritableDatabase();
        entity.execSQL("DELETE FROM installations WHERE id = ?", new Object[]{id});
        entity.close();
    }

    /**
     * Returns the installation with this id, or null when none exists.
     */
    public Installation getInstallationByID(int id) {
        SQLiteDatabase entity = this.getReadableDatabase();
        Installation item = null;
        Cursor cursor = entity.rawQuery("SELECT * FROM installations WHERE id = ?", new String[]{String.valueOf(id)});
        if (cursor.moveToNext()) {
            item = InstallationFromCursor(cursor);
        }
        cursor.close();
        return item;
    }

    /**
     * Lists installations that belong to userProfessionista, have a non-null deviceid and have
     * flagserver 0. A row with flagserver 0 but a NULL deviceid is left out, as is any row with
     * flagserver 1.
     */
    public List<Installation> getInstallationToUpload(String userProfessionista) {
        SQLiteDatabase entity = this.getReadableDatabase();
        List<Installation> list = new ArrayList<>();
        // The flagserver and deviceid conditions are fixed in the SQL; only the owner is bound as
        // a parameter.
        Cursor cursor = entity.rawQuery("SELECT * FROM installations WHERE flagserver = 0 AND deviceid is not null AND userprofessionista = ?", new String[]{userProfessionista});
        while (cursor.moveToNext()) {
            Installation item = InstallationFromCursor(cursor);
            list.add(item);
        }
        cursor.close();
        entity.close();
        return list;
    }

    /**
     * Returns the installation with the largest id. When the table is empty it returns a new,
     * unfilled Installation rather than null, so null cannot signal that case.
     */
    public Installation getLastInstallation() {
        SQLiteDatabase entity = this.getReadableDatabase();
        Installation item = new Installation();
        Cursor cursor = entity.rawQuery("SELECT * FROM installations ORDER BY id DESC LIMIT 1", null);
        // LIMIT 1 means this loop runs at most once.
        while (cursor.moveToNext()) {
            item = InstallationFromCursor(cursor);
        }
        cursor.close();
        entity.close();
        return item;
    }

    /**
     * Looks up by seriale_server and returns the first match, or null when there is none.
     */
    public Installation getInstallationBySerial(String seriale) {
        SQLiteDatabase entity = this.getReadableDatabase();
        Installation item = null;
        Cursor cursor = entity.rawQuery("SELECT * FROM installations WHERE seriale_server = ?", new String[]{seriale});
        if (cursor.moveToNext()) {
            item = InstallationFromCursor(cursor);
        }
        cursor.close();
        entity.close();
        return item;
    }

    /**
     * Returns all installations whose deviceid equals the argument. String.valueOf turns a null
     * argument into the text "null", so a null search matches that literal string, not NULL
     * columns.
     */
    public List<Installation> getInstallationByDeviceID(String ID_device) {
        SQLiteDatabase entity = this.getReadableDatabase();
        List<Installation> list = new ArrayList<>();
        Cursor cursor = entity.rawQuery("SELECT * FROM installations WHERE deviceid = ?", new String[]{String.valueOf(ID_device)});
        while (cursor.moveToNext()) {
            Installation item = InstallationFromCursor(cursor);
            list.add(item);
        }
        cursor.close();
        entity.close();
        return list;
    }

    /**
     * Returns every installation whose userprofessionista exactly equals the argument, with the
     * same null-to-"null" conversion as getInstallationByDeviceID.
     */
    public List<Installation> getInstallationsByUserProfessionista(String userProfessionista) {
        SQLiteDatabase entity = this.getReadableDatabase();
        List<Installation> list = new ArrayList<>();
        Cursor cursor = entity.rawQuery("SELECT * FROM installations WHERE userprofessionista = ?", new String[]{String.valueOf(userProfessionista)});
        while (cursor.moveToNext()) {
            Installation item = InstallationFromCursor(cursor);
            list.add(item);
        }
        cursor.close();
        entity.close();
        return list;
    }

    /**
     * Copies the row at the cursor's current position into a new Installation, so callers must
     * move the cursor onto a row first. Each column is found by name with getColumnIndexOrThrow. A
     * file missing any of them, for example one not yet at version 9 and so lacking numorder,
     * throws IllegalArgumentException here. nome_wifi and device_token are never added by
     * onUpgrade, so they must already exist in the copied schema.
     */
    private Installation InstallationFromCursor(Cursor cursor) {
        Installation item = new Installation();
        item.ID = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
        item.UserProfessionista = cursor.getString(cursor.getColumnIndexOrThrow("userprofessionista"));
        item.Nome = cursor.getString(cursor.getColumnIndexOrThrow("nome"));
        item.Seriale = cursor.getString(cursor.getColumnIndexOrThrow("seriale"));
        item.Seriale_Server = cursor.getString(cursor.getColumnIndexOrThrow("seriale_server"));
        item.Data_accensione = cursor.getString(cursor.getColumnIndexOrThrow("data_accensione"));
        item.Latitudine = cursor.getDouble(cursor.getColumnIndexOrThrow("latitude"));
        item.Longitudine = cursor.getDouble(cursor.getColumnIndexOrThrow("longitude"));
        item.Indirizzo = cursor.getString(cursor.getColumnIndexOrThrow("address"));
        item.Country = cursor.getString(cursor.getColumnIndexOrThrow("country"));
        item.CountryISOA2 = cursor.getString(cursor.getColumnIndexOrThrow("country_iso_a2"));
        item.Area = cursor.getString(cursor.getColumnIndexOrThrow("area"));
        item.PostalCode = cursor.getString(cursor.getColumnIndexOrThrow("postal_code"));
        item.City = cursor.getString(cursor.getColumnIndexOrThrow("city"));
        item.Piano = cursor.getString(cursor.getColumnIndexOrThrow("piano"));
        item.Interno = cursor.getString(cursor.getColumnIndexOrThrow("interno"));
        item.CognomeProprietario = cursor.getString(cursor.getColumnIndexOrThrow("cognome_proprietario"));
        item.NomeProprietario = cursor.getString(cursor.getColumnIndexOrThrow("nome_proprietario"));
        item.PotenzaInWatt = cursor.getString(cursor.getColumnIndexOrThrow("potenza"));
        // costo_kwh is read with getFloat, so the value passes through float precision even though
        // the column was added as REAL.
        item.Price_Per_Kwh = cursor.getFloat(cursor.getColumnIndexOrThrow("costo_kwh"));
        item.SystemVoltage = cursor.getInt(cursor.getColumnIndexOrThrow("voltage"));
        item.SystemFrequency = cursor.getInt(cursor.getColumnIndexOrThrow("frequency"));
        item.Gestore = cursor.getString(cursor.getColumnIndexOrThrow("gestore"));
        item.CodiceCliente = cursor.getString(cursor.getColumnIndexOrThrow("codice_cliente"));
        item.IDUtente = cursor.getInt(cursor.getColumnIndexOrThrow("idutente"));
        item.NomeWifi = cursor.getString(cursor.getColumnIndexOrThrow("nome_wifi"));
        item.Telefono = cursor.getString(cursor.getColumnIndexOrThrow("phone"));
        item.DeviceID = cursor.getString(cursor.getColumnIndexOrThrow("deviceid"));
        item.DeviceToken = cursor.getString(cursor.getColumnIndexOrThrow("device_token"));
        // flagserver becomes Uploaded; insertInstallation and updateInstallation write it back
        // from the same field.
        item.Uploaded = cursor.getInt(cursor.getColumnIndexOrThrow("flagserver"));
        item.TestModificati = cursor.getInt(cursor.getColumnIndexOrThrow("test_modificati"));
        item.DataTest = cursor.getString(cursor.getColumnIndexOrThrow("data_test"));
        item.id_threshold = cursor.getDouble(cursor.getColumnIndexOrThrow("id_threshold"));
        item.cosphi_threshold = cursor.getDouble(cursor.getColumnIndexOrThrow("cosphi_threshold"));
        item.thd_threshold = cursor.getDouble(cursor.getColumnIndexOrThrow("thd_threshold"));
        item.ubalv_threshold = cursor.getDouble(cursor.getColumnIndexOrThrow("ubalv_threshold"));
        item.ubali_threshold = cursor.getDouble(cursor.getColumnIndexOrThrow("ubali_threshold"));
        item.ct_ratio_num = cursor.getInt(cursor.getColumnIndexOrThrow("ct_ratio_num"));
        item.ct_ratio_den = cursor.getInt(cursor.getColumnIndexOrThrow("ct_ratio_den"));
        item.numorder = cursor.getInt(cursor.getColumnIndexOrThrow("numorder"));
        return item;
    }

    /**
     * Returns the professional user with this id, or null. Twelve columns are mapped, with
     * codice_postale read into Cap and cf_partitaiva into CF_PartitaIVA.
     */
    public User_professional getUserProfessionalByID(int id) {
        SQLiteDatabase entity = this.getReadableDatabase();
        User_professional item = null;
        Cursor cursor = entity.rawQuery("SELECT * FROM users_professional WHERE id = ?", new String[]{String.valueOf(id)});
        if (cursor.moveToNext()) {
            item = new User_professional();
            item.ID = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
            item.Denominazione = cursor.getString(cursor.getColumnIndexOrThrow("denominazione"));
            item.Email = cursor.getString(cursor.getColumnIndexOrThrow("email"));
            item.Password = cursor.getString(cursor.getColumnIndexOrThrow("password"));
            item.Telefono = cursor.getString(cursor.getColumnIndexOrThrow("telefono"));
            item.Indirizzo = cursor.getString(cursor.getColumnIndexOrThrow("indirizzo"));
            item.Country = cursor.getString(cursor.getColumnIndexOrThrow("country"));
            item.Citta = cursor.getString(cursor.getColumnIndexOrThrow("citta"));
            item.Area = cursor.getString(cursor.getColumnIndexOrThrow("area"));
            item.Cap = cursor.getString(cursor.getColumnIndexOrThrow("codice_postale"));
            item.Lingua = cursor.getString(cursor.getColumnIndexOrThrow("lingua"));
            item.CF_PartitaIVA = cursor.getString(cursor.getColumnIndexOrThrow("cf_partitaiva"));
        }
        cursor.close();
        entity.close();
        return item;
    }

    /**
     * Uses the same mapping as getUserProfessionalByID but compares the argument with the email
     * column. The first matching row is returned, or null when none matches.
     */
    public User_professional getUserProfessionalByUsername(String Username) {
        SQLiteDatabase entity = this.getReadableDatabase();
        User_professional item = null;
        Cursor cursor = entity.rawQuery("SELECT * FROM users_professional WHERE email = ?", new String[]{String.valueOf(Username)});
        if (cursor.moveToNext()) {
            item = new User_professional();
            item.ID = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
            item.Denominazione = cursor.getString(cursor.getColumnIndexOrThrow("denominazione"));
            item.Email = cursor.getString(cursor.getColumnIndexOrThrow("email"));
            item.Password = cursor.getString(cursor.getColumnIndexOrThrow("password"));
            item.Telefono = cursor.getString(cursor.getColumnIndexOrThrow("telefono"));
            item.Indirizzo = cursor.getString(cursor.getColumnIndexOrThrow("indirizzo"));
            item.Country = cursor.getString(cursor.getColumnIndexOrThrow("country"));
            item.Citta = cursor.getString(cursor.getColumnIndexOrThrow("citta"));
            item.Area = cursor.getString(cursor.getColumnIndexOrThrow("area"));
            item.Cap = cursor.getString(cursor.getColumnIndexOrThrow("codice_postale"));
            item.Lingua = cursor.getString(cursor.getColumnIndexOrThrow("lingua"));
            item.CF_PartitaIVA = cursor.getString(cursor.getColumnIndexOrThrow("cf_partitaiva"));
        }
        cursor.close();
        entity.close();
        return item;
    }

    /**
     * Adds a professional user. Values bind by position, and in the column list area comes before
     * citta and indirizzo, so the array follows that order rather than the order of the readers.
     */
    public void insertUserProfessional(User_professional item) {
        SQLiteDatabase entity = this.getWritableDatabase();
        entity.execSQL("INSERT INTO users_professional (id, denominazione, email, password, telefono, country, area, citta, indirizzo, codice_postale, lingua, cf_partitaiva) VALUES (NULL, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", new Object[]{item.Denominazione, item.Email, item.Password, item.Telefono, item.Country,
                item.Area, item.Citta, item.Indirizzo, item.Cap, item.Lingua, item.CF_PartitaIVA});
        entity.close();
    }

    /**
     * Returns the user with the largest id, or an empty User_professional when the table has no
     * rows.
     */
    public User_professional getLastUser() {
        SQLiteDatabase entity = this.getReadableDatabase();
        User_professional item = new User_professional();
        Cursor cursor = entity.rawQuery("SELECT * FROM users_professional ORDER BY id DESC LIMIT 1", null);
        while (cursor.moveToNext()) {
            item.ID = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
            item.Denominazione = cursor.getString(cursor.getColumnIndexOrThrow("denominazione"));
            item.Email = cursor.getString(cursor.getColumnIndexOrThrow("email"));
            item.Password = cursor.getString(cursor.getColumnIndexOrThrow("password"));
            item.Telefono = cursor.getString(cursor.getColumnIndexOrThrow("telefono"));
            item.Indirizzo = cursor.getString(cursor.getColumnIndexOrThrow("indirizzo"));
            item.Country = cursor.getString(cursor.getColumnIndexOrThrow("country"));
            item.Citta = cursor.getString(cursor.getColumnIndexOrThrow("citta"));
            item.Area = cursor.getString(cursor.getColumnIndexOrThrow("area"));
            item.Cap = cursor.getString(cursor.getColumnIndexOrThrow("codice_postale"));
            item.Lingua = cursor.getString(cursor.getColumnIndexOrThrow("lingua"));
            item.CF_PartitaIVA = cursor.getString(cursor.getColumnIndexOrThrow("cf_partitaiva"));
        }
        cursor.close();
        entity.close();
        return item;
    }

    /**
     * Updates the user row whose id is item.ID. email is not in the SET list, so it cannot change
     * through this method. Every other mapped column is overwritten, with NULL where the item
     * field is null.
     */
    public void updateUserProfessional(User_professional item) {
        SQLiteDatabase entity = this.getWritableDatabase();
        entity.execSQL("UPDATE users_professional SET denominazione = ?, password = ?, telefono = ?, country = ?, area = ?, citta = ?, indirizzo = ?, codice_postale = ?, lingua = ?, cf_partitaiva = ? WHERE id = ?", new Object[]{item.Denominazione, item.Password, item.Telefono, item.Country,
                item.Area, item.Citta, item.Indirizzo, item.Cap, item.Lingua, item.CF_PartitaIVA, item.ID});
        entity.close();
    }

    /**
     * Loads every plug row, with presente read as an integer flag.
     */
    public List<Plug> getPlugs() {
        SQLiteDatabase entity = this.getReadableDatabase();
        List<Plug> list = new ArrayList<>();
        Cursor cursor = entity.rawQuery("SELECT * FROM plug", null);
        while (cursor.moveToNext()) {
            Plug item = new Plug();
            item.ID = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
            item.IDProfessionista = cursor.getInt(cursor.getColumnIndexOrThrow("idprofessionista"));
            item.Nome = cursor.getString(cursor.getColumnIndexOrThrow("nome"));
            item.Seriale = cursor.getString(cursor.getColumnIndexOrThrow("seriale"));
            item.Colore = cursor.getString(cursor.getColumnIndexOrThrow("colore"));
            item.Presente = cursor.getInt(cursor.getColumnIndexOrThrow("presente"));
            list.add(item);
        }
        cursor.close();
        entity.close();
        return list;
    }

    /**
     * Returns the plug with the highest id, or a default Plug when the table is empty.
     */
    public Plug getLastPlug() {
        SQLiteDatabase entity = this.getReadableDatabase();
        Plug item = new Plug();
        Cursor cursor = entity.rawQuery("SELECT * FROM plug ORDER BY id DESC LIMIT 1", null);
        while (cursor.moveToNext()) {
            item.ID = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
            item.IDProfessionista = cursor.getInt(cursor.getColumnIndexOrThrow("idprofessionista"));
            item.Nome = cursor.getString(cursor.getColumnIndexOrThrow("nome"));
            item.Seriale = cursor.getString(cursor.getColumnIndexOrThrow("seriale"));
            item.Colore = cursor.getString(cursor.getColumnIndexOrThrow("colore"));
            item.Presente = cursor.getInt(cursor.getColumnIndexOrThrow("presente"));
        }
        cursor.close();
        entity.close();
        return item;
    }

    /**
     * Inserts a plug owned by the current user. idprofessionista comes from
     * Globals.getInstance().user.ID, not from item. A user must therefore be set in Globals first,
     * otherwise the call throws NullPointerException. flagserver is not written and takes the
     * table default.
     */
    public void insertPlug(Plug item) {
        SQLiteDatabase entity = this.getWritableDatabase();
        entity.execSQL("INSERT INTO plug (id, idprofessionista, nome, seriale, colore, presente) VALUES (NULL, ?, ?, ?, ?, ?)", new Object[]{Globals.getInstance().user.ID, item.Nome, item.Seriale, item.Colore, item.Presente});
        entity.close();
    }

    public void deletePlug(int id) {
        SQLiteDatabase entity = this.getWritableDatabase();
        entity.execSQL("DELETE FROM plug WHERE id = ?", new Object[]{id});
        entity.close();
    }

    /**
     * Overwrites the plug selected by the id argument, not by item.ID. idprofessionista again
     * comes from the Globals user, and flagserver from item.FlagServer.
     */
    public void updatePlug(int id, Plug item) {
        SQLiteDatabase entity = this.getWritableDatabase();
        entity.execSQL("UPDATE plug SET idprofessionista = ?, nome = ?, colore = ?, seriale = ?, flagserver = ?, presente = ? WHERE id = ?", new Object[]{Globals.getInstance().user.ID, item.Nome, item.Colore, item.Seriale, item.FlagServer, item.Presente, id});
        entity.close();
    }

    /**
     * Returns the plug with this id. When none exists, the result is a new Plug with default field
     * values rather than null. flagserver is not read into the item.
     */
    public Plug getPlugByID(int id) {
        SQLiteDatabase entity = this.getReadableDatabase();
        Plug item = new Plug();
        Cursor cursor = entity.rawQuery("SELECT * FROM plug WHERE id = ?", new String[]{String.valueOf(id)});
        while (cursor.moveToNext()) {
            item.ID = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
            item.IDProfessionista = cursor.getInt(cursor.getColumnIndexOrThrow("idprofessionista"));
            item.Nome = cursor.getString(cursor.getColumnIndexOrThrow("nome"));
            item.Colore = cursor.getString(cursor.getColumnIndexOrThrow("colore"));
            item.Seriale = cursor.getString(cursor.getColumnIndexOrThrow("seriale"));
            item.Presente = cursor.getInt(cursor.getColumnIndexOrThrow("presente"));
        }
        cursor.close();
        entity.close();
        return item;
    }

    /**
     * Lists the plugs whose idprofessionista equals the given id.
     */
    public List<Plug> getPlugByIDProfessionista(int id_professionista) {
        SQLiteDatabase entity = this.getReadableDatabase();
        List<Plug> list = new ArrayList<>();
        Cursor cursor = entity.rawQuery("SELECT * FROM plug WHERE idprofessionista = ?", new String[]{String.valueOf(id_professionista)});
        while (cursor.moveToNext()) {
            Plug item = new Plug();
            item.ID = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
            item.IDProfessionista = cursor.getInt(cursor.getColumnIndexOrThrow("idprofessionista"));
            item.Nome = cursor.getString(cursor.getColumnIndexOrThrow("nome"));
            item.Colore = cursor.getString(cursor.getColumnIndexOrThrow("colore"));
            item.Seriale = cursor.getString(cursor.getColumnIndexOrThrow("seriale"));
            item.Presente = cursor.getInt(cursor.getColumnIndexOrThrow("presente"));
            list.add(item);
        }
        cursor.close();
        entity.close();
        return list;
    }

    /**
     * Sets presente to 1 only on rows that match both the professional id and the serial. A plug
     * with the same serial but a different owner stays unchanged.
     */
    public void MarkPlugAsPresent(String seriale, int id_professionista) {
        SQLiteDatabase entity = this.getReadableDatabase();
        Plug item = new Plug();
        entity.execSQL("UPDATE plug SET presente = 1 WHERE idprofessionista = ? AND seriale = ?", new String[]{String.valueOf(id_professionista),String.valueOf(seriale)});
    }

    /**
     * Sets presente to 0 on every plug row whose seriale matches.
     */
    public void MarkPlugAsAssente(String seriale, int id_professionista) {
        SQLiteDatabase entity = this.getReadableDatabase();
        Plug item = new Plug();
        entity.execSQL("UPDATE plug SET presente = 0 WHERE seriale = ?", new String[]{String.valueOf(seriale)});
    }

    /**
     * Returns the plug with this serial. When several rows share the serial, the fields hold the
     * last row read. When none match, a default Plug is returned instead of null.
     */
    public Plug getPlugBySeriale(String seriale) {
        SQLiteDatabase entity = this.getReadableDatabase();
        Plug item = new Plug();
        Cursor cursor = entity.rawQuery("SELECT * FROM plug WHERE seriale = ?", new String[]{String.valueOf(seriale)});
        while (cursor.moveToNext()) {
            item.ID = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
            item.IDProfessionista = cursor.getInt(cursor.getColumnIndexOrThrow("idprofessionista"));
            item.Nome = cursor.getString(cursor.getColumnIndexOrThrow("nome"));
            item.Colore = cursor.getString(cursor.getColumnIndexOrThrow("colore"));
            item.Seriale = cursor.getString(cursor.getColumnIndexOrThrow("seriale"));
            item.Presente = cursor.getInt(cursor.getColumnIndexOrThrow("presente"));
        }
        cursor.close();
        entity.close();
        return item;
    }

    /**
     * Returns every plug whose presente column is 1, in cursor order.
     */
    public List<Plug> getPlugPresenti(int presente) {
        SQLiteDatabase entity = this.getReadableDatabase();
        List<Plug> list = new ArrayList<>();
        Cursor cursor = entity.rawQuery("SELECT * FROM plug WHERE presente = 1", null);
        while (cursor.moveToNext()) {
            Plug item = new Plug();
            item.ID = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
            item.IDProfessionista = cursor.getInt(cursor.getColumnIndexOrThrow("idprofessionista"));
            item.Nome = cursor.getString(cursor.getColumnIndexOrThrow("nome"));
            item.Colore = cursor.getString(cursor.getColumnIndexOrThrow("colore"));
            item.Seriale = cursor.getString(cursor.getColumnIndexOrThrow("seriale"));
            item.Presente = cursor.getInt(cursor.getColumnIndexOrThrow("presente"));
            list.add(item);
        }
        cursor.close();
        entity.close();
        return list;
    }

    /**
     * Reads all circuits, including both switch ids and the phase column added in version 5.
     */
    public List<Circuits> getCircuits() {
        SQLiteDatabase entity = this.getReadableDatabase();
        List<Circuits> list = new ArrayList<>();
        Cursor cursor = entity.rawQuery("SELECT * FROM circuit", null);
        while (cursor.moveToNext()) {
            Circuits item = new Circuits();
            item.ID = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
            item.IDInstallation = cursor.getInt(cursor.getColumnIndexOrThrow("idinstallation"));
            item.Nome = cursor.getString(cursor.getColumnIndexOrThrow("nome"));
            item.Descriptione = cursor.getString(cursor.getColumnIndexOrThrow("descrizione"));
            item.IDSwitch1 = cursor.getInt(cursor.getColumnIndexOrThrow("idswitch1"));
            item.IDSwitch2 = cursor.getInt(cursor.getColumnIndexOrThrow("idswitch2"));
            item.Phase = cursor.getString(cursor.getColumnIndexOrThrow("phase"));
            list.add(item);
        }
        cursor.close();
        entity.close();
        return list;
    }

    /**
     * Inserts a circuit; the two switch ids come from the arguments, not from item.IDSwitch1 and
     * item.IDSwitch2.
     */
    public void insertCircuit(Circuits item, int idSwitch1, int idSwitch2){
        SQLiteDatabase entity = this.getWritableDatabase();
        entity.execSQL("INSERT INTO circuit (id, idinstallation, nome, descrizione, idswitch1, idswitch2, phase) VALUES (NULL, ?, ?, ?, ?, ?, ?)",
                new Object[]{item.IDInstallation, item.Nome, item.Descriptione, idSwitch1, idSwitch2, item.Phase});
        entity.close();
    }

    /**
     * Deletes one circuit by id; rows in other tables that carry this id are not removed by this
     * statement.
     */
    public void deleteCircuit(int id) {
        SQLiteDatabase entity = this.getWritableDatabase();
        entity.execSQL("DELETE FROM circuit WHERE id = ?", new Object[]{id});
        entity.close();
    }

    /**
     * Updates the circuit selected by the id argument. idswitch1 and idswitch2 are not in the SET
     * list and keep their values.
     */
    public void updateCircuit(int id, Circuits item) {
        SQLiteDatabase entity = this.getWritableDatabase();
        entity.execSQL("UPDATE circuit SET idinstallation = ?, nome = ?, descrizione = ?, phase = ?, flagserver = ? WHERE id = ?", new Object[]{item.IDInstallation, item.Nome, item.Descriptione, item.Phase, item.FlagServer, id});
        entity.close();
    }

    /**
     * Lists the circuits of one installation, matched on idinstallation.
     */
    public List<Circuits> getCircuitByIDInstallation(int id){
        SQLiteDatabase entity = this.getReadableDatabase();
        List<Circuits> list = new ArrayList<>();
        Cursor cursor = entity.rawQuery("SELECT * FROM circuit WHERE idinstallation = ?", new String[]{String.valueOf(id)});
        while (cursor.moveToNext()) {
            Circuits item = new Circuits();
            item.ID = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
            item.IDInstallation = cursor.getInt(cursor.getColumnIndexOrThrow("idinstallation"));
            item.Nome = cursor.getString(cursor.getColumnIndexOrThrow("nome"));
            item.Descriptione = cursor.getString(cursor.getColumnIndexOrThrow("descrizione"));
            item.IDSwitch1 = cursor.getInt(cursor.getColumnIndexOrThrow("idswitch1"));
            item.IDSwitch2 = cursor.getInt(cursor.getColumnIndexOrThrow("idswitch2"));
            item.Phase = cursor.getString(cursor.getColumnIndexOrThrow("phase"));
            list.add(item);
        }
        cursor.close();
        entity.close();
        return list;
    }

    /**
     * Returns the circuit with the highest id, or a default Circuits object when none exist.
     */
    public Circuits getLastCircuit() {
        SQLiteDatabase entity = this.getReadableDatabase();
        Circuits item = new Circuits();
        Cursor cursor = entity.rawQuery("SELECT * FROM circuit ORDER BY id DESC LIMIT 1", null);
        while (cursor.moveToNext()) {
            item.ID = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
            item.IDInstallation = cursor.getInt(cursor.getColumnIndexOrThrow("idinstallation"));
            item.Nome = cursor.getString(cursor.getColumnIndexOrThrow("nome"));
            item.Descriptione = cursor.getString(cursor.getColumnIndexOrThrow("descrizione"));
            item.IDSwitch1 = cursor.getInt(cursor.getColumnIndexOrThrow("idswitch1"));
            item.IDSwitch2 = cursor.getInt(cursor.getColumnIndexOrThrow("idswitch2"));
            item.Phase = cursor.getString(cursor.getColumnIndexOrThrow("phase"));
        }
        cursor.close();
        entity.close();
        return item;
    }

    /**
     * Inserts a switch, writing item.In to i_n and item.Id to i_diff. flagserver is not written,
     * so it takes the table default.
     */
    public void insertSwitch(Switch item) {
        SQLiteDatabase entity = this.getWritableDatabase();
        Globals.getInstance();
        entity.execSQL("INSERT INTO switch (id, tipo_interruttore, classe, i_n, i_diff, classeidn) VALUES (NULL, ?, ?, ?, ?, ?)", new Object[]{item.Tipo_Interruttore, item.Classe, item.In, item.Id, item.ClasseIdn});
        entity.close();
    }

    /**
     * Returns the switch with the largest id, including its flagserver, or a default Switch when
     * the table is empty.
     */
    public Switch getLastSwitch() {
        SQLiteDatabase entity = this.getReadableDatabase();
        Switch item = new Switch();
        Cursor cursor = entity.rawQuery("SELECT * FROM switch ORDER BY id DESC LIMIT 1", null);
        while (cursor.moveToNext()) {
            item.ID = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
            item.Tipo_Interruttore = cursor.getInt(cursor.getColumnIndexOrThrow("tipo_interruttore"));
            item.Classe = cursor.getInt(cursor.getColumnIndexOrThrow("classe"));
            item.In = cursor.getInt(cursor.getColumnIndexOrThrow("i_n"));
            item.Id = cursor.getInt(cursor.getColumnIndexOrThrow("i_diff"));
            item.ClasseIdn = cursor.getString(cursor.getColumnIndexOrThrow("classeidn"));
            item.FlagServer = cursor.getInt(cursor.getColumnIndexOrThrow("flagserver"));
        }
        cursor.close();
        entity.close();
        return item;
    }

    /**
     * Returns the switch with this id, or a default Switch when none matches.
     */
    public Switch getSwitchByID(int id) {
        SQLiteDatabase entity = this.getReadableDatabase();
        Switch item = new Switch();
        Cursor cursor = entity.rawQuery("SELECT * FROM switch WHERE id = ?", new String[]{String.valueOf(id)});
        while (cursor.moveToNext()) {
            item.ID = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
            item.Tipo_Interruttore = cursor.getInt(cursor.getColumnIndexOrThrow("tipo_interruttore"));
            item.Classe = cursor.getInt(cursor.getColumnIndexOrThrow("classe"));
            item.In = cursor.getInt(cursor.getColumnIndexOrThrow("i_n"));
            item.Id = cursor.getInt(cursor.getColumnIndexOrThrow("i_diff"));
            item.ClasseIdn = cursor.getString(cursor.getColumnIndexOrThrow("classeidn"));
            item.FlagServer = cursor.getInt(cursor.getColumnIndexOrThrow("flagserver"));
        }
        cursor.close();
        entity.close();
        return item;
    }

    /**
     * Overwrites the switch selected by the id argument, mapping In to i_n and Id to i_diff, and
     * stores item.FlagServer.
     */
    public void updateSwitch(int id, Switch item) {
        SQLiteDatabase entity = this.getWritableDatabase();
        Globals.getInstance();
        entity.execSQL("UPDATE switch SET tipo_interruttore = ?, classe = ?, i_n = ?, i_diff = ?, classeidn = ?, flagserver = ? WHERE id = ?", new Object[]{item.Tipo_Interruttore, item.Classe, item.In, item.Id, item.ClasseIdn, item.FlagServer, id});
        entity.close();
    }

    /**
     * Deletes one switch by id.
     */
    public void deleteSwitch(int id) {
        SQLiteDatabase entity = this.getWritableDatabase();
        entity.execSQL("DELETE FROM switch WHERE id = ?", new Object[]{id});
        entity.close();
    }

    /**
     * Changes the value of an existing option. When no row has this key the UPDATE matches
     * nothing, and no row is inserted.
     */
    public void updateOption(String key, String value) {
        SQLiteDatabase entity = this.getWritableDatabase();
        // key is double-quoted because KEY is an SQLite keyword; the quotes make it read as the
        // column name.
        entity.execSQL("UPDATE options SET value = ? WHERE \"key\" = ?", new Object[]{value, key});
        entity.close();
    }

    /**
     * Returns the value stored under key, or an empty string when the key is absent. If several
     * rows share the key, the last one read is returned.
     */
    public String getValoreByKey(String key) {
        SQLiteDatabase entity = this.getReadableDatabase();
        Cursor cursor = entity.rawQuery("SELECT * FROM options WHERE \"key\" = ?", new String[]{String.valueOf(key)});
        String value = "";
        while (cursor.moveToNext()) {
            value = cursor.getString(cursor.getColumnIndexOrThrow("value"));
        }
        cursor.close();
        entity.close();
        return value;
    }

    /**
     * Adds a test point under circuit IDCircuito, storing its name, type and item.FlagServer.
     */
    public void insertTestPoint(TestPoints item) {
        SQLiteDatabase entity = this.getWritableDatabase();
        Globals.getInstance();
        entity.execSQL("INSERT INTO test_point (id, idcircuito, nome, tipo, flagserver) VALUES (NULL, ?, ?, ?, ?)", new Object[]{item.IDCircuito, item.Nome, item.Tipo, item.FlagServer});
        entity.close();
    }

    /**
     * Lists the test points of one circuit, including their flagserver values.
     */
    public List<TestPoints> getTestPointsByIDCircuit(int id) {
        SQLiteDatabase entity = this.getReadableDatabase();
        List<TestPoints> list = new ArrayList<>();
        Cursor cursor = entity.rawQuery("SELECT * FROM test_point WHERE idcircuito = ?", new String[]{String.valueOf(id)});
        while (cursor.moveToNext()) {
            TestPoints item = new TestPoints();
            item.ID = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
            item.IDCircuito = cursor.getInt(cursor.getColumnIndexOrThrow("idcircuito"));
            item.Nome = cursor.getString(cursor.getColumnIndexOrThrow("nome"));
            item.Tipo = cursor.getInt(cursor.getColumnIndexOrThrow("tipo"));
            item.FlagServer = cursor.getInt(cursor.getColumnIndexOrThrow("flagserver"));
            list.add(item);
        }
        cursor.close();
        entity.close();
        return list;
    }

    /**
     * Returns the test point with the highest id, or a default TestPoints when the table is empty.
     */
    public TestPoints getLastTestPoint() {
        SQLiteDatabase entity = this.getReadableDatabase();
        TestPoints item = new TestPoints();
        Cursor cursor = entity.rawQuery("SELECT * FROM test_point ORDER BY id DESC LIMIT 1", null);
        while (cursor.moveToNext()) {
            item.ID = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
            item.IDCircuito = cursor.getInt(cursor.getColumnIndexOrThrow("idcircuito"));
            item.Nome = cursor.getString(cursor.getColumnIndexOrThrow("nome"));
            item.Tipo = cursor.getInt(cursor.getColumnIndexOrThrow("tipo"));
            item.FlagServer = cursor.getInt(cursor.getColumnIndexOrThrow("flagserver"));
        }
        cursor.close();
        entity.close();
        return item;
    }

    /**
     * Deletes one test point by id.
     */
    public void deleteTestPoint(int id) {
        SQLiteDatabase entity = this.getWritableDatabase();
        entity.execSQL("DELETE FROM test_point WHERE id = ?", new Object[]{id});
        entity.close();
    }

    /**
     * Updates the name, type and flagserver of the test point selected by the id argument;
     * idcircuito is not changed.
     */
    public void updateTestPoint(int id, TestPoints item) {
        SQLiteDatabase entity = this.getWritableDatabase();
        Globals.getInstance();
        entity.execSQL("UPDATE test_point SET nome = ?, tipo = ?, flagserver = ? WHERE id = ?", new Object[]{item.Nome, item.Tipo, item.FlagServer, id});
        entity.close();
    }

    /**
     * Inserts a test. userprofessionista is taken from the email of the current Globals user, so a
     * user must be set there. The 17 values map by position: for example, Rcavo goes to
     * wireresistance, LoopI to loopimpedance, SentToServer to flagserver and fase to phase.
     */
    public void insertTest(Test item) {
        SQLiteDatabase entity = this.getWritableDatabase();
        Globals singleton = Globals.getInstance();
        entity.execSQL("INSERT INTO test (id, data, userprofessionista, iddevice, idcircuito, tipo, idtestpoint, idplug, note, vdrop, wireresistance, idn, triptime, flagserver, loopimpedance, icc, isHighZ, phase) VALUES (NULL, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", new Object[]{item.Date, singleton.user.Email, item.IDDevice, item.IDCircuito, item.Type, item.IDTestPoint,
                item.IDPlug, item.Notes, item.Vdrop, item.Rcavo, item.Idn, item.TripTime, item.SentToServer, item.LoopI, item.Icc, item.isHighZ, item.fase});
        entity.close();
    }

    /**
     * Returns every test for one circuit. It reads the same eighteen columns as the other test
     * readers, mapping tipo to Type, data to Date and note to Notes.
     */
    public List<Test> getTestByIDCircuito(int id) {
        SQLiteDatabase entity = this.getReadableDatabase();
        List<Test> list = new ArrayList<>();
        Cursor cursor = entity.rawQuery("SELECT * FROM test WHERE idcircuito = ?", new String[]{String.valueOf(id)});
        while (cursor.moveToNext()) {
            Test item = new Test();
            item.ID = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
            item.UserProfessionista = cursor.getString(cursor.getColumnIndexOrThrow("userprofessionista"));
            item.IDDevice = cursor.getString(cursor.getColumnIndexOrThrow("iddevice"));
            item.IDCircuito = cursor.getInt(cursor.getColumnIndexOrThrow("idcircuito"));
            item.IDTestPoint = cursor.getInt(cursor.getColumnIndexOrThrow("idtestpoint"));
            item.IDPlug = cursor.getInt(cursor.getColumnIndexOrThrow("idplug"));
            item.Type = cursor.getInt(cursor.getColumnIndexOrThrow("tipo"));
            item.SentToServer = cursor.getInt(cursor.getColumnIndexOrThrow("flagserver"));
            item.Date = cursor.getString(cursor.getColumnIndexOrThrow("data"));
            item.Notes = cursor.getString(cursor.getColumnIndexOrThrow("note"));
            item.Vdrop = cursor.getDouble(cursor.getColumnIndexOrThrow("vdrop"));
            item.Rcavo = cursor.getDouble(cursor.getColumnIndexOrThrow("wireresistance"));
            item.Idn = cursor.getDouble(cursor.getColumnIndexOrThrow("idn"));
            item.TripTime = cursor.getDouble(cursor.getColumnIndexOrThrow("triptime"));
            item.LoopI = cursor.getDouble(cursor.getColumnIndexOrThrow("loopimpedance"));
            item.Icc = cursor.getDouble(cursor.getColumnIndexOrThrow("icc"));
            item.isHighZ = cursor.getInt(cursor.getColumnIndexOrThrow("isHighZ"));
            item.fase = cursor.getString(cursor.getColumnIndexOrThrow("phase"));
            list.add(item);
        }
        cursor.close();
        entity.close();
        return list;
    }

    /**
     * Narrows getTestByIDCircuito to a single test point of that circuit and returns an empty list
     * when nothing matches.
     */
    public List<Test> getTestByIDCircuitoANDIDTestPoint(int id, int idtestpoint) {
        SQLiteDatabase entity = this.getReadableDatabase();
        List<Test> list = new ArrayList<>();
        Cursor cursor = entity.rawQuery("SELECT * FROM test WHERE idcircuito = ? AND idtestpoint = ?", new String[]{String.valueOf(id), String.valueOf(idtestpoint)});
        while (cursor.moveToNext()) {
            Test item = new Test();
            item.ID = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
            item.UserProfessionista = cursor.getString(cursor.getColumnIndexOrThrow("userprofessionista"));
            item.IDDevice = cursor.getString(cursor.getColumnIndexOrThrow("iddevice"));
            item.IDCircuito = cursor.getInt(cursor.getColumnIndexOrThrow("idcircuito"));
            item.IDTestPoint = cursor.getInt(cursor.getColumnIndexOrThrow("idtestpoint"));
            item.IDPlug = cursor.getInt(cursor.getColumnIndexOrThrow("idplug"));
            item.Type = cursor.getInt(cursor.getColumnIndexOrThrow("tipo"));
            item.SentToServer = cursor.getInt(cursor.getColumnIndexOrThrow("flagserver"));
            item.Date = cursor.getString(cursor.getColumnIndexOrThrow("data"));
            item.Notes = cursor.getString(cursor.getColumnIndexOrThrow("note"));
            item.Vdrop = cursor.getDouble(cursor.getColumnIndexOrThrow("vdrop"));
            item.Rcavo = cursor.getDouble(cursor.getColumnIndexOrThrow("wireresistance"));
            item.Idn = cursor.getDouble(cursor.getColumnIndexOrThrow("idn"));
            item.TripTime = cursor.getDouble(cursor.getColumnIndexOrThrow("triptime"));
            item.LoopI = cursor.getDouble(cursor.getColumnIndexOrThrow("loopimpedance"));
            item.Icc = cursor.getDouble(cursor.getColumnIndexOrThrow("icc"));
            item.isHighZ = cursor.getInt(cursor.getColumnIndexOrThrow("isHighZ"));
            item.fase = cursor.getString(cursor.getColumnIndexOrThrow("phase"));
            list.add(item);
        }
        cursor.close();
        entity.close();
        return list;
    }

    /**
     * Returns the test for this test point and type, or null when there is none. If several rows
     * match, each replaces item in turn, so the last row read is returned.
     */
    public Test getTestByIDTestPointANDType(int id, int type) {
        SQLiteDatabase entity = this.getReadableDatabase();
        Cursor cursor = entity.rawQuery("SELECT * FROM test WHERE idtestpoint = ? AND tipo = ?", new String[]{String.valueOf(id), String.valueOf(type)});
        Test item = null;
        while (cursor.moveToNext()) {
            item = new Test();
            item.ID = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
            item.UserProfessionista = cursor.getString(cursor.getColumnIndexOrThrow("userprofessionista"));
            item.IDDevice = cursor.getString(cursor.getColumnIndexOrThrow("iddevice"));
            item.IDCircuito = cursor.getInt(cursor.getColumnIndexOrThrow("idcircuito"));
            item.IDTestPoint = cursor.getInt(cursor.getColumnIndexOrThrow("idtestpoint"));
            item.IDPlug = cursor.getInt(cursor.getColumnIndexOrThrow("idplug"));
            item.Type = cursor.getInt(cursor.getColumnIndexOrThrow("tipo"));
            item.SentToServer = cursor.getInt(cursor.getColumnIndexOrThrow("flagserver"));
            item.Date = cursor.getString(cursor.getColumnIndexOrThrow("data"));
            item.Notes = cursor.getString(cursor.getColumnIndexOrThrow("note"));
            item.Vdrop = cursor.getDouble(cursor.getColumnIndexOrThrow("vdrop"));
            item.Rcavo = cursor.getDouble(cursor.getColumnIndexOrThrow("wireresistance"));
            item.Idn = cursor.getDouble(cursor.getColumnIndexOrThrow("idn"));
            item.TripTime = cursor.getDouble(cursor.getColumnIndexOrThrow("triptime"));
            item.LoopI = cursor.getDouble(cursor.getColumnIndexOrThrow("loopimpedance"));
            item.Icc = cursor.getDouble(cursor.getColumnIndexOrThrow("icc"));
            item.isHighZ = cursor.getInt(cursor.getColumnIndexOrThrow("isHighZ"));
            item.fase = cursor.getString(cursor.getColumnIndexOrThrow("phase"));
        }
        cursor.close();
        entity.close();
        return item;
    }

    /**
     * Follows the same rule as getTestByIDTestPointANDType but matches on circuit and type: null
     * when absent, the last row read when several match.
     */
    public Test getTestByIDCircuitANDType(int id, int type) {
        SQLiteDatabase entity = this.getReadableDatabase();
        Cursor cursor = entity.rawQuery("SELECT * FROM test WHERE idcircuito = ? AND tipo = ?", new String[]{String.valueOf(id), String.valueOf(type)});
        Test item = null;
        while (cursor.moveToNext()) {
            item = new Test();
            item.ID = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
            item.UserProfessionista = cursor.getString(cursor.getColumnIndexOrThrow("userprofessionista"));
            item.IDDevice = cursor.getString(cursor.getColumnIndexOrThrow("iddevice"));
            item.IDCircuito = cursor.getInt(cursor.getColumnIndexOrThrow("idcircuito"));
            item.IDTestPoint = cursor.getInt(cursor.getColumnIndexOrThrow("idtestpoint"));
            item.IDPlug = cursor.getInt(cursor.getColumnIndexOrThrow("idplug"));
            item.Type = cursor.getInt(cursor.getColumnIndexOrThrow("tipo"));
            item.SentToServer = cursor.getInt(cursor.getColumnIndexOrThrow("flagserver"));
            item.Date = cursor.getString(cursor.getColumnIndexOrThrow("data"));
            item.Notes = cursor.getString(cursor.getColumnIndexOrThrow("note"));
            item.Vdrop = cursor.getDouble(cursor.getColumnIndexOrThrow("vdrop"));
            item.Rcavo = cursor.getDouble(cursor.getColumnIndexOrThrow("wireresistance"));
            item.Idn = cursor.getDouble(cursor.getColumnIndexOrThrow("idn"));
            item.TripTime = cursor.getDouble(cursor.getColumnIndexOrThrow("triptime"));
            item.LoopI = cursor.getDouble(cursor.getColumnIndexOrThrow("loopimpedance"));
            item.Icc = cursor.getDouble(cursor.getColumnIndexOrThrow("icc"));
            item.isHighZ = cursor.getInt(cursor.getColumnIndexOrThrow("isHighZ"));
            item.fase = cursor.getString(cursor.getColumnIndexOrThrow("phase"));
        }
        cursor.close();
        entity.close();
        return item;
    }

    /**
     * Lists every test whose iddevice text equals the argument.
     */
    public List<Test> getTestByIDDevice(String deviceid) {
        SQLiteDatabase entity = this.getReadableDatabase();
        List<Test> list = new ArrayList<>();
        Cursor cursor = entity.rawQuery("SELECT * FROM test WHERE iddevice = ?", new String[]{String.valueOf(deviceid)});
        while (cursor.moveToNext()) {
            Test item = new Test();
            item.ID = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
            item.UserProfessionista = cursor.getString(cursor.getColumnIndexOrThrow("userprofessionista"));
            item.IDDevice = cursor.getString(cursor.getColumnIndexOrThrow("iddevice"));
            item.IDCircuito = cursor.getInt(cursor.getColumnIndexOrThrow("idcircuito"));
            item.IDTestPoint = cursor.getInt(cursor.getColumnIndexOrThrow("idtestpoint"));
            item.IDPlug = cursor.getInt(cursor.getColumnIndexOrThrow("idplug"));
            item.Type = cursor.getInt(cursor.getColumnIndexOrThrow("tipo"));
            item.SentToServer = cursor.getInt(cursor.getColumnIndexOrThrow("flagserver"));
            item.Date = cursor.getString(cursor.getColumnIndexOrThrow("data"));
            item.Notes = cursor.getString(cursor.getColumnIndexOrThrow("note"));
            item.Vdrop = cursor.getDouble(cursor.getColumnIndexOrThrow("vdrop"));
            item.Rcavo = cursor.getDouble(cursor.getColumnIndexOrThrow("wireresistance"));
            item.Idn = cursor.getDouble(cursor.getColumnIndexOrThrow("idn"));
            item.TripTime = cursor.getDouble(cursor.getColumnIndexOrThrow("triptime"));
            item.LoopI = cursor.getDouble(cursor.getColumnIndexOrThrow("loopimpedance"));
            item.Icc = cursor.getDouble(cursor.getColumnIndexOrThrow("icc"));
            item.isHighZ = cursor.getInt(cursor.getColumnIndexOrThrow("isHighZ"));
            item.fase = cursor.getString(cursor.getColumnIndexOrThrow("phase"));
            list.add(item);
        }
        cursor.close();
        entity.close();
        return list;
    }

    /**
     * Deletes one test by id.
     */
    public void deleteTest(int id) {
        SQLiteDatabase entity = this.getWritableDatabase();
        entity.execSQL("DELETE FROM test WHERE id = ?", new Object[]{id});
        entity.close();
    }

    /**
     * Rewrites vdrop, wireresistance, loopimpedance, idn, triptime, isHighZ and phase of the test
     * selected by the id argument. It always sets flagserver to 0, so an edited test reads as not
     * sent even if it was sent before. data, note, icc and the link columns keep their stored
     * values.
     */
    public void updateTest(int id, Test item) {
        SQLiteDatabase entity = this.getWritableDatabase();
        entity.execSQL("UPDATE test SET vdrop = ?, wireresistance = ?, loopimpedance = ?, idn = ?, triptime = ?, isHighZ = ?, flagserver = ?, phase = ? WHERE id = ?", new Object[]{item.Vdrop, item.Rcavo, item.LoopI, item.Idn, item.TripTime, item.isHighZ, 0, item.fase, id});
        entity.close();
    }
}
