// Stand-in for the VNPT eKYC SDK's document capture screen (com.vnptit.idg.sdk.activity.VnptOcrActivity),
// a device-side camera SDK no registry serves. The document photos are the files named by the system
// properties vnpt.front_image and vnpt.rear_image (the rear one only for an ID card, DOCUMENT_TYPE 1).
// Result as the SDK gives it: FRONT_IMAGE / REAR_IMAGE (file paths) and INFO_RESULT, the OCR JSON whose
// imgs.img_front is the reference (hash) of the front image. No front image: cancelled, no data.
package com.vnptit.idg.sdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public class VnptOcrActivity extends Activity {
    static final int DOCUMENT_ID_CARD = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File front = VnptCapture.captured("vnpt.front_image");
        if (front == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        boolean idCard = getIntent().getIntExtra("DOCUMENT_TYPE", DOCUMENT_ID_CARD) == DOCUMENT_ID_CARD;
        File rear = idCard ? VnptCapture.captured("vnpt.rear_image") : null;
        Intent data = new Intent();
        data.putExtra("FRONT_IMAGE", front.getAbsolutePath());
        try {
            JSONObject info = new JSONObject();
            if (idCard && rear == null) {
                info.put("statusCode", 400);
                info.put("errors", new JSONArray().put("The back side of the card was not captured"));
            } else {
                JSONObject imgs = new JSONObject();
                imgs.put("img_front", VnptCapture.hash(front));
                if (rear != null) {
                    imgs.put("img_back", VnptCapture.hash(rear));
                    data.putExtra("REAR_IMAGE", rear.getAbsolutePath());
                }
                info.put("statusCode", 200);
                info.put("imgs", imgs);
            }
            data.putExtra("INFO_RESULT", info.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        setResult(RESULT_OK, data);
        finish();
    }
}
