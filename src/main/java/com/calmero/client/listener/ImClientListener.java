/*
 * ImListener for the client side, adding no members of its own.
 */
package com.calmero.client.listener;

import com.calmero.core.listener.ImListener;

public interface ImClientListener extends ImListener {
}
