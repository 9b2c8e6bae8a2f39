package cz.gardatro.vigo.observable;

import com.dorrobex.vigoutils.model.Channel;

/**
 * A click in the player's channel strip: the channel and its adapter position.
 */
public class FaceChannelResult {
    private final Channel channel;
    private final int position;

    public FaceChannelResult(Channel channel, int position) {
        this.channel = channel;
        this.position = position;
    }

    public Channel getChannel() {
        return channel;
    }

    public int getPosition() {
        return position;
    }
}
