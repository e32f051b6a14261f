/*
 * Syncs a server book-id mapping table with the local "bidMapTable" preferences when a JSON
 * response has status 100. The mappingid string under data, the root key, operator and the book
 * key is split by hand into parallel key and value lists. Each key whose stored value differs has
 * its version file deleted, its new value committed and its database book removed. Each stored key
 * that is missing from the new table is then removed, along with its database book. A
 * JSONException stops the work and is printed, and any changes already committed stay in place.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.android.volley.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class BidMapTableCallback implements Response.Listener<JSONObject> {
    @Override
    public void onResponse(JSONObject response) {
        try {
            if (response.getInt("status") == 100) {
                JSONObject mappingObject = response.getJSONObject("data");
                if (mappingObject != null) {
                    JSONObject operator = mappingObject.getJSONObject(ConfigManager.mappingRootKey).getJSONObject("operator");
                    JSONObject mapping = operator.getJSONObject(ConfigManager.bookIdKey);
                    String mappingId = mapping.getString("mappingid");
                    // Drops the first and last characters of mappingid, such as an enclosing pair
                    // of braces, so that the remaining text can be split on commas into
                    // "key":"value" pairs.
                    String key = mappingId.substring(1, mappingId.length() - 1);
                    String[] tejson = key.split(",");
                    SharedPreferences sp = ConfigManager.context.getSharedPreferences("bidMapTable", Context.MODE_PRIVATE);
                    // parse the "key":"value" pairs of the mapping table
                    List<String> boostrapKey = new ArrayList<String>();
                    List<String> boostrapValue = new ArrayList<String>();
                    for (int i = 0; i < tejson.length; i++) {
                        String[] tejson1 = tejson[i].split(":");
                        // Each pair is split on ':' and both halves lose their first and last
                        // character, so "a":"1" gives the key a and the value 1.
                        String kk = tejson1[0].substring(1, tejson1[0].length() - 1);
                        String vv = tejson1[1].substring(1, tejson1[1].length() - 1);
                        boostrapKey.add(kk);
                        boostrapValue.add(vv);
                    }
                    Editor e = sp.edit();
                    for (int i = 0; i < boostrapKey.size(); i++) {
                        // A key that is not yet stored reads as the default "", so a new key with
                        // a non-empty value counts as changed, the same as a key whose value
                        // differs.
                        if (!boostrapValue.get(i).equals(sp.getString(boostrapKey.get(i), "")))//mapping value changed
                        {
                            //Delete the book file
                            String bid = boostrapKey.get(i);
                            String versionPath = ConfigManager.getStorage().getVersionFilePath(bid);
                            File versionFile = new File(versionPath);
                            if (versionFile.exists()) {
                                ConfigManager.deleteFile(versionFile);
                            }
                            e.putString(boostrapKey.get(i), boostrapValue.get(i));
                            // Each change is committed before the database row is deleted, so an
                            // exception later in the loop cannot undo the entries already written.
                            e.commit();
                            //delete the information from database
                            if (ConfigManager.getBookDatabase().hasBook(boostrapKey.get(i))) {
                                AppLogger.log("tablemap change", "\u5220\u9664\u6570\u636e\u8868\u4e2d\u4e66" + boostrapKey.get(i));
                                ConfigManager.deleteBook(boostrapKey.get(i), ConfigManager.context);
                            }
                        }
                    }

                    //Remove stored entries that are no longer in the mapping table
                    Map<String, ?> fileMap = sp.getAll();
                    // The snapshot already holds the keys written by the loop above, but those
                    // keys are all in boostrapKey and so they are kept.
                    for (String ikey : fileMap.keySet()) {
                        if (!boostrapKey.contains(ikey)) {
                            // delete this value
                            e.remove(ikey);
                            e.commit();
                            //delete the information from database
                            if (ConfigManager.getBookDatabase().hasBook(ikey)) {
                                AppLogger.log("tablemap \u53bb\u9664", "\u5220\u9664\u6570\u636e\u8868\u4e2d\u4e66" + ikey);
                                ConfigManager.deleteBook(ikey, ConfigManager.context);
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
