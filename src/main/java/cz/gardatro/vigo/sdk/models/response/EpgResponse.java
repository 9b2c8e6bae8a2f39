/*
 * Response holder for a list of ChannelDay values; the field stays null until the setter runs.
 */
package cz.gardatro.vigo.sdk.models.response;

import com.dorrobex.vigoutils.model.ChannelDay;

import java.util.List;

public class EpgResponse {

    List<ChannelDay> channelDay;

    public List<ChannelDay> getChannelDay() { return channelDay; }

    public void setChannelDay(List<ChannelDay> channelDay) { this.channelDay = channelDay; }
}
