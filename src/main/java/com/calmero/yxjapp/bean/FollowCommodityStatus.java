/*
 * One flag per event: follow is true when the commodity is now followed and false when unfollowed.
 */
package com.calmero.yxjapp.bean;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * Event telling the personal page that a commodity was followed or unfollowed.
 */
@Getter
@Setter
public class FollowCommodityStatus implements Serializable {
    private boolean follow;
}
