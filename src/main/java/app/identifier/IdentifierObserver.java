/*
 * Forwards content-change notifications to one of two receivers chosen at construction: kind 0
 * passes the observer's id to BrowseRecordsViewModel.refreshRecord, and any other kind passes it
 * to IdentifierClient.handleChange. A null client produces only an error log, with no forward.
 */
package app.identifier;

import android.database.ContentObserver;
import android.util.Log;

import deviceidentifier.IdentifierClient;

public final class IdentifierObserver extends ContentObserver {
    public final int kind;
    public final Object client;
    public final int id;

    public IdentifierObserver(Object client, int id, int kind) {
        // With a null Handler, onChange runs directly on whatever thread delivers the notification
        // instead of being posted to a looper.
        super(null);
        this.kind = kind;
        this.client = client;
        this.id = id;
    }

    @Override
    public final void onChange(boolean selfChange) {
        switch (kind) {
            default: {
                IdentifierClient identifierIdClient = (IdentifierClient) client;
                if (identifierIdClient != null) {
                    IdentifierClient.handleChange(id);
                } else {
                    Log.e("VMS_IDLG_SDK_Observer", "mIdentifierIdClient is null");

                }
                break;
            }
            case 0: {
                BrowseRecordsViewModel browseRecordsViewModel = (BrowseRecordsViewModel) client;
                if (browseRecordsViewModel != null) {
                    BrowseRecordsViewModel.refreshRecord(id);
                } else {
                    Log.e("VMS_SDK_Observer", "mIdentifierIdClient is null");

                }
                break;
            }
        }
    }
}
