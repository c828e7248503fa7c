/*
 * Holds the IDecorationKnowledgeLister given at construction in a public field and defines no
 * other behaviour or requests.
 */
package com.calmero.yxjapp.ui.model;

import com.calmero.yxjapp.ui.view.DecorationKnowledgeViewContract;

public class DecorationKnowledgeModel {
    public DecorationKnowledgeViewContract.IDecorationKnowledgeLister decorationKnowledgeLister;

    public DecorationKnowledgeModel(DecorationKnowledgeViewContract.IDecorationKnowledgeLister decorationKnowledgeLister) {
        this.decorationKnowledgeLister = decorationKnowledgeLister;
    }
}
