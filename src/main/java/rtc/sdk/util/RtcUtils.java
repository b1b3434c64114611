/*
 * Holds static helpers for the SDK: it stores and loads strings in the "userConfig" shared
 * preferences, turns JSON config text into video settings on a MediaConfig, an fd-limit flag and
 * four H264 hardware codec device lists, and logs thread and device details. The JSON helpers
 * share one pattern: they log the input, and on empty or unparsable text they log and fall back to
 * a default (false, an empty list, or an unchanged config) rather than throwing. The only shared
 * state is the preference file, which setUserConfigString writes and getUserConfigString reads.
 */
package rtc.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import rtc.sdk.MediaConfig;
import rtc.sdk.VIDEO_SOURCE_TYPE;

public class RtcUtils {
  /**
   * Builds a tag such as "@[name=main, id=1]" from the calling thread, for appending to log lines.
   */
  public static String getThreadInfo() {
    return "@[name=" + Thread.currentThread().getName()
            + ", id=" + Thread.currentThread().getId() + "]";
  }

  public static String getUserConfigString(Context context, String key, String defValue){
    // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file; a key never written
    // returns defValue.
    SharedPreferences settings = context.getSharedPreferences("userConfig", 0);
    return settings.getString(key, defValue);
  }
  /**
   * Picks the screen-capture key set when type is the screen source and the camera/video key set
   * otherwise, then copies six integers into config.
   */
  public static void useDefaultConfig(MediaConfig config,VIDEO_SOURCE_TYPE type,String json){
    Logger.info("RTCUtils useDefaultConfig json ="+json);
    try {
      // Text that does not parse throws here, before any setter runs, so config keeps its earlier
      // values.
      JSONObject jsonObject = new JSONObject(json);
      if (type == VIDEO_SOURCE_TYPE.VIDEO_SOURCE_SCREEN_TYPE) {
        // optInt yields 0 for an absent or non-numeric key, so a partial JSON object still
        // overwrites the missing fields with 0.
        config.setFrameRate(jsonObject.optInt("screen_frame_rate"));
        config.setVideo_width(jsonObject.optInt("screen_width"));
        config.setVideo_height(jsonObject.optInt("screen_height"));
        config.setMax_video_bitrate(jsonObject.optInt("screen_max_bitrate"));
        config.setMin_video_bitrate(jsonObject.optInt("screen_min_bitrate"));
        // The key spelling "screen_start_birate" (and "video_start_birate" below) must match the
        // config JSON exactly.
        config.setStart_video_bitrate(jsonObject.optInt("screen_start_birate"));
      }else {
        config.setFrameRate(jsonObject.optInt("video_frame_rate"));
        config.setVideo_width(jsonObject.optInt("video_width"));
        config.setVideo_height(jsonObject.optInt("video_height"));
        config.setMax_video_bitrate(jsonObject.optInt("video_max_bitrate"));
        config.setMin_video_bitrate(jsonObject.optInt("video_min_bitrate"));
        config.setStart_video_bitrate(jsonObject.optInt("video_start_birate"));
      }
    } catch (Exception e) {
      Logger.info("useDefaultConfig JSONException ");
    }

  }



  /**
   * Unlike the Java assert statement, this check runs whether or not JVM assertions are enabled.
   */
  public static void assertTrue(boolean condition) {
    if (!condition) {
      throw new AssertionError("Expected condition to be true");
    }
  }

  /**
   * Returns true only when the text parses and holds "EnableSetFdLimit" as a boolean; anything
   * else gives false.
   */
  public static boolean isModifyFdLimitEnabled(String json){
    Logger.debug("RTCUtils enableModifyFdLimit json ="+json);
    boolean enable = false;
    if (TextUtils.isEmpty(json)){
      return enable;
    }
    try {
      JSONObject jsonObject = new JSONObject(json);
      // getBoolean throws when the key is absent or not a boolean (or "true"/"false" string),
      // which the catch turns into the default false.
      enable = jsonObject.getBoolean("EnableSetFdLimit");
    } catch (Exception e) {
      Logger.debug("JSONException "+e.getMessage());
    }
    return enable;
  }
  /**
   * Collects every entry of H264HardwareDecoderBlacklist.Devices as a string, in array order.
   */
  public static ArrayList<String> getHardwareDecoderBlacklist(String json){
    Logger.info("RTCUtils getHardwareDecoderBlacklist json ="+json);
    ArrayList<String> blacklist = new ArrayList<>();
    if (TextUtils.isEmpty(json)){
      return blacklist;
    }
    try {
      JSONObject jsonObject = new JSONObject(json);

      // optJSONObject returns null when the section is absent, so the next line throws and the
      // catch returns the empty list.
      JSONObject jsonBlacklist = jsonObject.optJSONObject("H264HardwareDecoderBlacklist");
      JSONArray deivices = jsonBlacklist.optJSONArray("Devices");
      if (deivices!=null && deivices.length()>0){
        for (int i =0 ;i <deivices.length();i++){
          // toString turns non-string entries into text, so a number 5 is added as "5".
          blacklist.add(deivices.get(i).toString());
        }
      }
    } catch (Exception e) {
      Logger.info("JSONException ");
    }
    return blacklist;
  }

  public static void setUserConfigString(Context context, String key, String value){
    SharedPreferences settings = context.getSharedPreferences("userConfig", 0);
    SharedPreferences.Editor editor = settings.edit();
    editor.putString(key, value);
    // commit writes to disk on the calling thread before returning, so a following
    // getUserConfigString sees the value.
    editor.commit();
  }

  /**
   * Same parse as the decoder blacklist, reading the H264HardwareDecoderWhitelist section.
   */
  public static ArrayList<String> getHardwareDecoderWhitelist(String json){
    Logger.info("RTCUtils getHardwareDecoderWhiteist json ="+json);
    ArrayList<String> whiteist = new ArrayList<>();
    if (TextUtils.isEmpty(json)){
      return whiteist;
    }
    try {
      JSONObject jsonObject = new JSONObject(json);

      JSONObject jsonBlacklist = jsonObject.optJSONObject("H264HardwareDecoderWhitelist");
      JSONArray deivices = jsonBlacklist.optJSONArray("Devices");
      if (deivices!=null && deivices.length()>0){
        for (int i =0 ;i <deivices.length();i++){
          whiteist.add(deivices.get(i).toString());
        }
      }
    } catch (Exception e) {
      Logger.info("JSONException ");
    }
    return whiteist;
  }


  /**
   * Same parse as the decoder blacklist, reading the H264HardwareEncoderBlacklist section.
   */
  public static ArrayList<String> getHardwareEncoderBlacklist(String json){
    Logger.info("RTCUtils getHardwareEncoderBlacklist json ="+json);
    ArrayList<String> blacklist = new ArrayList<>();
    if (TextUtils.isEmpty(json)){
      return blacklist;
    }
    try {
      JSONObject jsonObject = new JSONObject(json);

      JSONObject jsonBlacklist = jsonObject.optJSONObject("H264HardwareEncoderBlacklist");
      JSONArray deivices = jsonBlacklist.optJSONArray("Devices");
      if (deivices!=null && deivices.length()>0){
        for (int i =0 ;i <deivices.length();i++){
          blacklist.add(deivices.get(i).toString());
        }
      }
    } catch (Exception e) {
      Logger.info("JSONException ");
    }
    return blacklist;
  }

  /**
   * Same parse as the decoder blacklist, reading the H264HardwareEncoderWhitelist section.
   */
  public static ArrayList<String> getHardwareEncoderWhitelist(String json){
    Logger.info("RTCUtils getHardwareEncoderWhitelist json ="+json);
    ArrayList<String> whitelist = new ArrayList<>();
    if (TextUtils.isEmpty(json)){
      return whitelist;
    }
    try {
      JSONObject jsonObject = new JSONObject(json);
      JSONObject jsonBlacklist = jsonObject.optJSONObject("H264HardwareEncoderWhitelist");
      JSONArray deivices = jsonBlacklist.optJSONArray("Devices");
      if (deivices!=null && deivices.length()>0){
        for (int i =0 ;i <deivices.length();i++){
          whitelist.add(deivices.get(i).toString());
        }
      }
    } catch (Exception e) {
      Logger.info("JSONException ");
    }
    return whitelist;
  }

  /**
   * Writes one debug line with the OS level and build identifiers, which helps match devices
   * against the codec lists above.
   */
  public static void logDeviceInfo(String tag) {
    Log.d(tag, "Android SDK: " + Build.VERSION.SDK_INT + ", "
            + "Release: " + Build.VERSION.RELEASE + ", "
            + "Brand: " + Build.BRAND + ", "
            + "Device: " + Build.DEVICE + ", "
            + "Id: " + Build.ID + ", "
            + "Hardware: " + Build.HARDWARE + ", "
            + "Manufacturer: " + Build.MANUFACTURER + ", "
            + "Model: " + Build.MODEL + ", "
            + "Product: " + Build.PRODUCT);
  }

}
