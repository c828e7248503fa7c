/*
 * Inherits every pitfall-article field and adds only images, so code written for
 * DecorationRefugeInfo also takes these.
 */
package com.calmero.yxjapp.bean.response;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * An article of the renovation knowledge list: a pitfall article's fields and its pictures.
 */
@Getter
@Setter
public class DecorationKnowledgeInfo extends DecorationRefugeInfo {
    private List<String> images;
}
