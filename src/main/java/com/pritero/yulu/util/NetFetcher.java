/*
 * Fetches a URL with a blocking HTTP GET and returns the response body as text, creating a new
 * client for each call.
 */
package com.pritero.yulu.util;

import android.util.Log;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class NetFetcher {

    private static String TAG = "gz.NetFetcher";

    //依据url，获取该网络路径下对应资源
    public static String requestUrl(String url,String charSet){

        HttpClient httpClient = new DefaultHttpClient();
        StringBuilder strBuilder = new StringBuilder();
        HttpGet httpGet = new HttpGet(url);

        try{
            HttpResponse response = httpClient.execute(httpGet);
            // Only status 200 fills the builder; any other status is logged and yields an empty
            // string, not null.
            if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                strBuilder.append(EntityUtils.toString(response.getEntity(), charSet));
            }else{
                Log.e(TAG, "HTTP Get Fail: Code: " + response.getStatusLine().getStatusCode());
            }
        } catch (Exception e) {
            Log.d(TAG, "loadData Exception");
            // Network or decoding failures return null, so callers must tell null apart from an
            // empty string.
            return null;
        } finally {
            // Runs before either return, releasing the client's connections on every call.
            httpClient.getConnectionManager().shutdown();
        }

        return strBuilder.toString();
    }


}
