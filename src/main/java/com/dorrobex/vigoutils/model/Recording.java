package com.dorrobex.vigoutils.model;

import com.dorrobex.vigoutils.ViGoUtils;
import com.dorrobex.vigoutils.utils.RecordingUtils;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * A recording of a programme. Its active flag is kept in RecordingStatus in the GSS realm.
 */
public class Recording extends RealmObject {

    @PrimaryKey
    private String uuid;

    private String programUuid;
    private String channelUuid;
    private String channelName;
    private String contentUuid;
    private String streamingSource;
    private String lengthMinute;
    private RecordingProgram program;
    private Date timeCompare;

    public String getUuid() {
        return uuid;
    }

    public String getProgramUuid() {
        return programUuid;
    }

    public void setProgramUuid(String programUuid) {
        this.programUuid = programUuid;
    }

    public String getChannelUuid() {
        return channelUuid;
    }

    public void setChannelUuid(String channelUuid) {
        this.channelUuid = channelUuid;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getContentUuid() {
        return contentUuid;
    }

    public String getStreamingSource() {
        return streamingSource;
    }

    public String getLengthMinute() {
        return lengthMinute;
    }

    public void setLengthMinute(String lengthMinute) {
        this.lengthMinute = lengthMinute;
    }

    public RecordingProgram getProgram() {
        return program;
    }

    public void setProgram(RecordingProgram program) {
        this.program = program;
    }

    /**
     * Active state is read from the RecordingStatus with this uuid; no status means inactive.
     */
    public boolean isActive() {
        return RecordingUtils.getInstance().isActivateRecording(this.uuid);
    }

    /**
     * Writes the active flag to the RecordingStatus with this uuid, creating the status on first
     * use. Opens its own GSS transaction.
     */
    public void setActive(final boolean active) {
        final String statusUuid = this.uuid;
        if (statusUuid == null) {
            return;
        }
        Realm gssRealm = Realm.getInstance(ViGoUtils.getGssData());
        try {
            gssRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RecordingStatus status = realm.where(RecordingStatus.class).equalTo("uuid", statusUuid).findFirst();
                    if (status == null) {
                        status = realm.createObject(RecordingStatus.class, statusUuid);
                    }
                    status.setActive(active);
                }
            });
        } finally {
            gssRealm.close();
        }
    }

    /**
     * Deletes the linked programme and then the recording; call inside a write transaction.
     */
    public void cascadeDelete() {
        if (program != null) {
            program.deleteFromRealm();
        }
        deleteFromRealm();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Recording)) return false;
        return uuid != null && uuid.equals(((Recording) o).uuid);
    }

    @Override
    public int hashCode() {
        return uuid != null ? uuid.hashCode() : 0;
    }
}
