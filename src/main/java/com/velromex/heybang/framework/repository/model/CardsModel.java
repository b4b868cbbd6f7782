package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

/**
 * The cards an order may use (a platform card).
 */
public class CardsModel implements Serializable {
    private CardModel card;

    public CardModel getCard() {
        return card;
    }
}
