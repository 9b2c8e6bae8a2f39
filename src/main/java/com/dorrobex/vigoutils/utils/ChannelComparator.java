package com.dorrobex.vigoutils.utils;

import com.dorrobex.vigoutils.model.Channel;

import java.util.Comparator;

/**
 * Orders channels by their order value, lowest first.
 */
public class ChannelComparator implements Comparator<Channel> {

    @Override
    public int compare(Channel first, Channel second) {
        return Integer.compare(first.getOrder(), second.getOrder());
    }
}
