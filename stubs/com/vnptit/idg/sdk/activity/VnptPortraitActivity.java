// Stand-in for the VNPT eKYC SDK's portrait / face-compare screen
// (com.vnptit.idg.sdk.activity.VnptPortraitActivity), a device-side camera SDK no registry serves. The selfie
// is the file named by the system property vnpt.portrait_image. The face is compared with the document the
// OCR screen captured (vnpt.front_image): MATCH when HASH_IMAGE_COMPARE is that document's reference.
// Result: PORTRAIT_IMAGE (file path) and COMPARE_RESULT (JSON with object.msg). No selfie: cancelled.
package com.vnptit.idg.sdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public class VnptPortraitActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File portrait = VnptCapture.captured("vnpt.portrait_image");
        if (portrait == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        File document = VnptCapture.captured("vnpt.front_image");
        String compareWith = getIntent().getStringExtra("HASH_IMAGE_COMPARE");
        boolean match = document != null && compareWith != null && !compareWith.isEmpty()
                && compareWith.equals(VnptCapture.hash(document));
        Intent data = new Intent();
        data.putExtra("PORTRAIT_IMAGE", portrait.getAbsolutePath());
        try {
            JSONObject result = new JSONObject();
            result.put("msg", match ? "MATCH" : "NOMATCH");
            result.put("result", match ? "The face matches the document" : "The face does not match the document");
            JSONObject compare = new JSONObject();
            compare.put("statusCode", 200);
            compare.put("object", result);
            data.putExtra("COMPARE_RESULT", compare.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        setResult(RESULT_OK, data);
        finish();
    }
}
