/*
 * Client-side channel context that only forwards the configuration and the tio channel context to
 * ImChannelContext.
 */
package com.calmero.client;

import com.calmero.core.ImChannelContext;
import com.calmero.core.config.ImConfig;

import org.tio.core.ChannelContext;

public class ImClientChannelContext extends ImChannelContext
{
    public ImClientChannelContext(ImConfig imConfig, ChannelContext channelContext)
    {
        super(imConfig, channelContext);
    }
}
