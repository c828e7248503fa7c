/*
 * Nests the location and the room counts as their own serializable classes, so the whole house
 * serializes together with its parts.
 */
package com.calmero.yxjapp.bean.im;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A house sent in chat with a renovation request: where it is, its rooms, size and budget.
 */
@Getter
@Setter
public class HouseInfo implements Serializable {
    private AreaInfo area;
    private HouseType type;
    private String size;
    private String budget;

    @Getter
    @Setter
    public static class AreaInfo implements Serializable {
        private String province;
        private String city;
    }

    @Getter
    @Setter
    public static class HouseType implements Serializable {
        /**
         * Counts per room kind; as ints they start at 0 until set, while size and budget stay
         * free-form strings.
         */
        private int chamber;
        private int livingRoom;
        private int kitchen;
        private int toilet;
        private int balcony;
    }
}
