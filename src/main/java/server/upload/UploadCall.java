/*
 * Uploads a recorded voice file to the server as a multipart request and marks it as sent in the
 * app database when the server accepts it. prepare builds the Retrofit service interface into a
 * static field and returns a shared instance, so it must be called before upload. upload builds
 * the file part and a date-based name, sends them with the stored token, and reports the outcome
 * to the given UploadListener.
 */
package server.upload;

import activities.G;

import android.content.Context;
import android.util.Log;

import database.DBApp;
import database.SCD;
import database.StructVoice;

import helper.PersianCalendar;
import helper.PersianNumberFormater;

import java.io.File;
import java.util.Calendar;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import server.API;
import server.ApiInterface;

public class UploadCall {

    private static UploadCall instance;
    private static ApiInterface apiInterface;

    public UploadCall(Context cntxt) {
        getClass().getSimpleName();
    }

    // Builds "year-MM-dd_HH-mm_where" from the voice's date in the Persian calendar
    private String buildVoiceName(StructVoice Path) {



        long d = Path.getDate();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(d);

        PersianNumberFormater f = new PersianNumberFormater();
        // Day, month and year come from the Persian calendar, while hour and minute below are read
        // from the Gregorian Calendar; both describe the same instant.
        PersianCalendar persianCalendar = new PersianCalendar(calendar);
        int day = persianCalendar.getDay();
        int month = persianCalendar.getMonth();
        int year = persianCalendar.getYear();

        int[] d1 = {year, month, day};
        Log.e("LOG", "D2 : " + d1[2]);

        String name = "";
        // Month and day are zero-padded independently: year 1402, month 3, day 15 gives
        // "1402-03-15".
        if (month < 10 && day < 10) {
            name = d1[0] + "-0" + d1[1] + "-0" + d1[2];
        } else if (month < 10) {
            name = d1[0] + "-0" + d1[1] + "-" + d1[2];
        } else if (day < 10) {
            name = d1[0] + "-" + d1[1] + "-0" + d1[2];
        } else {
            name = d1[0] + "-" + d1[1] + "-" + d1[2];
        }

        String minutes = calendar.get(Calendar.MINUTE) < 10 ? "0" + calendar.get(Calendar.MINUTE) + "" : calendar.get(Calendar.MINUTE) + "";
        // HOUR_OF_DAY is 24-hour, so 9:05 pm gives hour "21" and minutes "05", and the name
        // continues with "_21-05_" followed by the where value.
        String hour = calendar.get(Calendar.HOUR_OF_DAY) < 10 ? "0" + calendar.get(Calendar.HOUR_OF_DAY) : calendar.get(Calendar.HOUR_OF_DAY) + "";
        name = name + "_" + hour + "-" + minutes + "_" + Path.getWhere();
        Log.e("LOG", "voices is : " + name.trim());
        return name.trim();
    }

    public static UploadCall prepare(Context cntxt) {

        // This runs on every prepare call, even when the instance already exists, so the static
        // field holds the interface from the latest call.
        apiInterface = API.getUplaodClient().create(ApiInterface.class);

        if (instance == null) {
            instance = new UploadCall(cntxt);
        }
        return instance;
    }

    public void upload(StructVoice voice, UploadListener listener) {

        if (G.preferences.getString("NAME", "").length() > 5) {
            G.preferences.getString("TOKEN", "").length();
        }

        // The music directory string and the stored address are concatenated directly, with no
        // separator added.
        File Path = new File(G.musicAddress + voice.getAddress());
        String accessToken = G.preferences.getString("TOKEN", "");

        Log.e("LOG", "Token length : " + accessToken.length());

        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), Path);
        String name = buildVoiceName(voice);


        // create multipart
        MultipartBody.Part fileToUpload = MultipartBody.Part
                .createFormData("new_audio", Path.getName(), fileBody);


        RequestBody filename = RequestBody.create(MediaType.parse("text/plain"), name);
        RequestBody number = RequestBody.create(MediaType.parse("text/plain"), accessToken);
        // A fixed 5 percent is reported before the request is queued.
        listener.onUploading(5);
        // The token goes as its own argument, and the built name goes as a text/plain part
        // alongside the file part.
        Call<SCD> ServerResponseCall = apiInterface.uploadVoices(accessToken, filename, fileToUpload);


        ServerResponseCall.enqueue(new Callback<SCD>() {
            @Override
            public void onResponse(Call<SCD> call, Response<SCD> response) {

                if (response.isSuccessful()) {
                    // Only SCD.SUCCESSFUL marks the voice as sent; any other code is passed
                    // through to onFailed with an empty message.
                    if (response.body().getScd() == SCD.SUCCESSFUL) {
                        voice.setSendedToServer(true);
                        DBApp.getAppDatabase(G.context).dbAction().updateVoice(voice);
                        listener.onFinished();
                    } else {
                        listener.onFailed(response.body().getScd(), "");
                    }
                } else {
                    // Code 1000 stands for a non-2xx HTTP response and 2000, below, for a network
                    // or conversion failure, each with the available message.
                    listener.onFailed(1000, response.message());
                }
            }

            @Override
            public void onFailure(Call<SCD> call, Throwable t) {
                listener.onFailed(2000, t.getMessage());
            }
        });
    }
}
