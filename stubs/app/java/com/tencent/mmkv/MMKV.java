// Stand-in for Tencent MMKV (com.tencent:mmkv), whose library holds only Android native code and
// cannot load on this host. It keeps the members the app calls and stores the values for real:
// one properties file per id under the app's files dir, written on every change.
package com.tencent.mmkv;

import android.content.Context;
import androidx.annotation.Nullable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class MMKV {
  public static final int SINGLE_PROCESS_MODE = 1;
  public static final int MULTI_PROCESS_MODE = 2;

  private static File rootDir;
  private static final Map<String, MMKV> OPENED = new HashMap<>();

  private File file;
  private final Properties values = new Properties();

  private MMKV(File file) {
    load(file);
  }

  private synchronized void load(File from) {
    file = from;
    values.clear();
    if (file.exists()) {
      try (InputStream in = new FileInputStream(file)) {
        values.load(in);
      } catch (IOException e) {
        throw new IllegalStateException("cannot read " + file, e);
      }
    }
  }

  public static String initialize(Context context) {
    rootDir = new File(context.getFilesDir(), "mmkv");
    rootDir.mkdirs();
    // Instances already handed out read their values again from this directory, as after a restart.
    synchronized (OPENED) {
      for (Map.Entry<String, MMKV> opened : OPENED.entrySet()) {
        opened.getValue().load(new File(rootDir, opened.getKey()));
      }
    }
    return rootDir.getAbsolutePath();
  }

  public static MMKV defaultMMKV() {
    return mmkvWithID("mmkv.default", SINGLE_PROCESS_MODE);
  }

  /**
   * The mode is ignored: each id is one map and file in this process, whereas MMKV's
   * MULTI_PROCESS_MODE shares the store between processes.
   */
  public static MMKV mmkvWithID(String mmapID, int mode) {
    if (rootDir == null) {
      throw new IllegalStateException("You should Call MMKV.initialize() first.");
    }
    synchronized (OPENED) {
      MMKV kv = OPENED.get(mmapID);
      if (kv == null) {
        kv = new MMKV(new File(rootDir, mmapID));
        OPENED.put(mmapID, kv);
      }
      return kv;
    }
  }

  public boolean encode(String key, String value) {
    return put(key, value);
  }

  public boolean encode(String key, boolean value) {
    return put(key, String.valueOf(value));
  }

  public boolean encode(String key, long value) {
    return put(key, String.valueOf(value));
  }

  @Nullable
  public String decodeString(String key) {
    return decodeString(key, null);
  }

  @Nullable
  public synchronized String decodeString(String key, @Nullable String defaultValue) {
    return values.getProperty(key, defaultValue);
  }

  public boolean decodeBool(String key) {
    return decodeBool(key, false);
  }

  public synchronized boolean decodeBool(String key, boolean defaultValue) {
    String v = values.getProperty(key);
    return v == null ? defaultValue : Boolean.parseBoolean(v);
  }

  public synchronized long decodeLong(String key, long defaultValue) {
    String v = values.getProperty(key);
    return v == null ? defaultValue : Long.parseLong(v);
  }

  public MMKV remove(String key) {
    removeValueForKey(key);
    return this;
  }

  public synchronized void removeValueForKey(String key) {
    values.remove(key);
    save();
  }

  public synchronized void clearAll() {
    values.clear();
    save();
  }

  private synchronized boolean put(String key, String value) {
    if (value == null) {
      values.remove(key);
    } else {
      values.setProperty(key, value);
    }
    return save();
  }

  private boolean save() {
    try (OutputStream out = new FileOutputStream(file)) {
      values.store(out, null);
      return true;
    } catch (IOException e) {
      return false;
    }
  }
}
