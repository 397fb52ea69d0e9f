/*
 * Receives Firebase Cloud Messaging pushes, saves each message that has a notification part as a
 * StructNotification row in the app database, and may post a system notification for it.
 * onMessageReceived first copies kind, action and link from the data payload into fields. If the
 * message has a notification part, it builds a row from its title and body plus those fields and
 * saves it. After that it returns when the NOTIFICATION_ENABLE preference is false; otherwise it
 * creates the "messages" channel and picks one of the two show methods by kind and action.
 */
package helper;

import activities.ActivitySplash;
import activities.G;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import database.DBApp;
import database.StructNotification;

import ir.drasatia.app.drasatia.R;

import java.util.Calendar;

public class MyFirebaseMessagingService extends FirebaseMessagingService
{
    /**
     * kind, action and link are fields, not locals, so a message without a data payload reuses the
     * values the last data message set on this service instance, or the -1, -1 and "" defaults.
     */
    String logTag = "LOG";
    int kind = -1;
    int action = -1;
    String link = "";

    /**
     * Wraps openWith in an ACTION_VIEW intent, so a tap opens whatever app handles that URI, such
     * as a browser for an http link.
     */
    private void showLinkNotification(String title,String body, String openWith) {
        Intent mintent = new Intent(Intent.ACTION_VIEW, Uri.parse(openWith));
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent slot and replaces its
        // intent; FLAG_IMMUTABLE is needed because newer Android versions require a mutability
        // flag.
        PendingIntent pi = PendingIntent.getActivity(G.context,0, mintent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Channel id "messages" must match the channel onMessageReceived creates before calling
        // either show method.
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(G.context, "messages")
                        .setSmallIcon(R.mipmap.ic_logo_final)
                        .setContentTitle(title)
                        .setContentText(body)
                        .setContentIntent(pi);

        mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        NotificationManager notificationManager = (NotificationManager)  G.context.getSystemService(NOTIFICATION_SERVICE);
        // Both show methods post with id 1, so each new notification replaces the one shown
        // before.
        notificationManager.notify(1, mBuilder.build());
    }
    /**
     * Same as showLinkNotification, except a tap launches ActivitySplash instead of a URI.
     */
    private void showSplashNotification(String title,String body)
    {
        Intent intent = new Intent(G.context, ActivitySplash.class);
        PendingIntent pi = PendingIntent.getActivity(G.context,0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(G.context, "messages")
                        .setSmallIcon(R.mipmap.ic_logo_final)
                        .setContentTitle(title)
                        .setContentText(body)
                        .setContentIntent(pi);

        mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        NotificationManager notificationManager = (NotificationManager)  G.context.getSystemService(NOTIFICATION_SERVICE);
        notificationManager.notify(1, mBuilder.build());
    }
    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
    }

    @Override
    public void onMessageSent(String s) {
        super.onMessageSent(s);
    }

    @Override
    public void onSendError(String s, Exception e) {
        super.onSendError(s, e);
    }

    @Override
    public void onNewToken(String s) {
        // The refreshed token is only logged; it is neither stored nor sent anywhere here.
        Log.e("Messanging", "Refreshed token received");
    }


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        super.onMessageReceived(remoteMessage);
        Log.e(logTag, "From: " + remoteMessage.getFrom());

        if(remoteMessage.getData().size() > 0)
        {
            Log.d(logTag, "Message data payload: " + remoteMessage.getData());
            Log.e(logTag, "Message Notification link Body: " + remoteMessage.getData().get("link"));
            Log.e(logTag, "Message Notification kind Body: " + remoteMessage.getData().get("kind"));
            Log.e(logTag, "Message Notification action Body: " + remoteMessage.getData().get("action"));
            // Whenever the data map is non-empty, kind and action must both be present and
            // numeric, because Integer.parseInt throws NumberFormatException on null or
            // non-numeric text.
            kind = Integer.parseInt(remoteMessage.getData().get("kind"));
            action = Integer.parseInt(remoteMessage.getData().get("action"));
            link = remoteMessage.getData().get("link");
            if (link == null)
                link = "";

            //enter http in link if not exist
            if(!link.startsWith("http://") && !link.startsWith("https://"))
               if(link.length() > 5)
                    link = "http://" + link;
        }
        // Data-only messages stop after updating the fields; only a notification part leads to a
        // saved row and a possible system notification.
        if(remoteMessage.getNotification() != null)
        {
            Log.e(logTag, "Message Notification Body: " + remoteMessage.getNotification().getBody());
            Log.e(logTag, "Message Icon: " + remoteMessage.getNotification().getIcon());
            Log.e(logTag, "Message ClickAction: " + remoteMessage.getNotification().getClickAction());
            Log.e(logTag, "Message Color: " + remoteMessage.getNotification().getColor());
            Log.e(logTag, "Message Sound: " + remoteMessage.getNotification().getSound());
            Log.e(logTag, "Message ChannelId: " + remoteMessage.getNotification().getChannelId());
            Log.e(logTag, "Message Tag: " + remoteMessage.getNotification().getTag());
            Log.e(logTag, "Message ImageUrl: " + remoteMessage.getNotification().getImageUrl());
            Log.e(logTag, "Message Link: " + remoteMessage.getNotification().getLink());

            StructNotification structNotification = new StructNotification();

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(remoteMessage.getSentTime());
            CalendarTool calendarTool = new CalendarTool();

            structNotification.setTitle(remoteMessage.getNotification().getTitle());
            structNotification.setDescription(remoteMessage.getNotification().getBody());
            structNotification.setLink(link);
            structNotification.setAction(action);
            structNotification.setKind(kind);
            structNotification.setServerId(-1);


            structNotification.setDay(calendarTool.getIranianDay());
            structNotification.setMonth(calendarTool.getIranianMonth());
            structNotification.setYear(calendarTool.getIranianYear());
            structNotification.setSeen(false);

            // The row is saved before the switch, so it is kept even when nothing is displayed
            // (notifications off in Settings, kind 1, or an unlisted kind or action).
            DBApp.getAppDatabase(G.context).dbAction().addNewNotification(structNotification);
            // The default of true means notifications show until the user has turned them off.
            if (!G.preferences.getBoolean("NOTIFICATION_ENABLE", true))
                return;
            ((NotificationManager) G.context.getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(
                    new NotificationChannel("messages", G.resources.getString(R.string.title_notifications), NotificationManager.IMPORTANCE_DEFAULT));


            // kind -1 (no data received yet, or sent as -1) shows the splash notification, kind 1
            // shows nothing, kind 2 goes on to action, and any other kind shows nothing.
            switch (kind)
            {
                case -1:// just notification
                    showSplashNotification(structNotification.getTitle() , structNotification.getDescription());
                    break;
                case 1:// server Notification
                    break;

                case 2:// custom server notification
                    // Actions 0, 1 and 3 open the splash screen, action 2 opens the link, and any
                    // other action shows nothing.
                    switch (action)
                    {
                        case 0:showSplashNotification(structNotification.getTitle() , structNotification.getDescription());
                            break;
                        case 1: showSplashNotification(structNotification.getTitle() , structNotification.getDescription());
                            break;
                        case 2:showLinkNotification(structNotification.getTitle() , structNotification.getDescription() , structNotification.getLink());
                            break;
                        case 3:showSplashNotification(structNotification.getTitle() , structNotification.getDescription());
                            break;
                    }
                    break;
            }
        }
    }
}
