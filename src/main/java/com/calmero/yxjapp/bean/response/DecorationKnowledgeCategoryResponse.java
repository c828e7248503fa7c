/*
 * Three nested levels: a section holds groups in data, each group holds entries in its own data,
 * and each entry names a category.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A knowledge section: its name and the groups of categories under it.
 */
@Getter
@Setter
public class DecorationKnowledgeCategoryResponse implements Serializable {
    private String name;
    private List<DataDTO> data;

    @Getter
    @Setter
    public static class DataDTO implements Serializable {
        private String name;
        private List<ChildDataDTO> data;

        @Getter
        @Setter
        public static class ChildDataDTO implements Serializable {
            private String name;
            private String imageUrl;
            /**
             * CategoryDTO carries the category's id and name apart from the entry's own display
             * name and image.
             */
            private CategoryDTO category;

            @Getter
            @Setter
            public static class CategoryDTO implements Serializable {
                private String id;
                private String name;
            }
        }
    }
}
