/*
 * Loads the province list from the area.json asset: the asset is read into a string, parsed as a
 * JSON array, and each element is mapped to a Province with Gson.
 */
package com.caltenor.yuegan.module.area;

import android.content.Context;

import com.caltenor.yuegan.model.Province;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class AreaParser {

    /**
     * Copies the stream in 1024-byte chunks and decodes the bytes with the platform default
     * charset; if a read fails, the IOException is printed and an empty string is returned.
     */
    private static String readStream(InputStream is) {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        int i = -1;
        byte[] bytes = new byte[1024];
        String jsonStr = "";
        try {
            while ((i = is.read(bytes,0,bytes.length)) != -1)
            {
                bo.write(bytes,0,i);
            }
            jsonStr = new String(bo.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return jsonStr;
    }
    public static ArrayList<Province> loadAreas(Context context) {
        InputStream inputStream = null;
        String jsonString =null;
        try {
            // If the asset cannot be opened, jsonString stays null and that null is what
            // parseJsonList receives.
            inputStream = context.getAssets().open("area.json");
            jsonString = readStream(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream!=null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return parseJsonList(jsonString, Province.class);
    }

    /**
     * The top-level JSON must be an array; each element is converted on its own by one Gson
     * instance, keeping input order.
     */
    public static <T> ArrayList<T> parseJsonList(String jsonString, Class<T> c) {
        ArrayList<T> vs = new ArrayList<T>();

        JsonParser parser = new JsonParser();
        JsonArray array = parser.parse(jsonString).getAsJsonArray();
        Gson gson = new Gson();
        for(JsonElement object:array){
            T v = gson.fromJson(object, c);
            vs.add(v);
        }
        return vs;
    }



}
