package cz.gardatro.vigo.models;

import com.dorrobex.vigoutils.model.DownloadDay;

/**
 * One row of the EPG integrity screen: a download day and the text of its last check.
 */
public class EpgCheckObject {
    private final DownloadDay downloadDay;
    private String resultMessage;

    public EpgCheckObject(DownloadDay downloadDay, String resultMessage) {
        this.downloadDay = downloadDay;
        this.resultMessage = resultMessage;
    }

    public DownloadDay getDownloadDay() {
        return downloadDay;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }
}
