/*
 * Quick Settings tile that is always drawn as active and, when tapped, opens the contact picker in
 * a new task and collapses the panel.
 */
package com.calvofen.sms.messenger.messages.quickcompose;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import androidx.annotation.RequiresApi;

import com.android.messaging.ui.contact.ContactPickerActivity;

@RequiresApi(api = Build.VERSION_CODES.N)
public final class QuickComposeTileService extends TileService {

    @Override
    public final void onStartListening() {
        try {
            // Set each time the tile starts listening, so it always shows as active; failures are
            // only printed.
            getQsTile().setState(Tile.STATE_ACTIVE);
            getQsTile().updateTile();
        } catch(Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final void onClick() {
        try {
            Intent intent = new Intent(this, ContactPickerActivity.class);
            intent.putExtra("picker_source_from", "home_list");
            // NEW_TASK is needed because the launch comes from a service context, which has no
            // task of its own.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // From Android 14 on, the tile launches through a PendingIntent; older releases use
            // the plain Intent overload.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                PendingIntent pendingIntent =
                        PendingIntent.getActivity(
                                this,
                                /* requestCode = */ 0,
                                intent,
                                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                                        ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                                        : PendingIntent.FLAG_UPDATE_CURRENT);
                startActivityAndCollapse(pendingIntent);
            } else {
                startActivityAndCollapse(intent);
            }
        } catch(Exception exception) {
            exception.printStackTrace();
        }
    }
}
