/*
 * One class covers both kinds: commodity fields (commodityTitle, mainImages, specName, specPrice)
 * and card fields (cardAvatar, name, type) sit side by side.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;
import java.util.List;
import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

/**
 * A chat message shown in the notification list: a shared commodity or a shared user card.
 */
@Getter
@Setter
public class MessageFriendDetailInfo implements Serializable {
    private String userId;
    /**
     * A Boolean, so it may be null.
     */
    private Boolean mySend;
    private String messageType;
    private String avatar;
    private String title;
    private String commodityTitle;
    private List<String> mainImages;
    private String specName;
    private BigDecimal specPrice;
    private String cardAvatar;
    private String name;
    private String type;
}
