/*
 * Gson type token that captures List<QualificationModel>, so a JSON array can be parsed into that
 * generic list; it also holds the detail activity.
 */
package com.velromex.heybang.drinks;

import com.google.gson.reflect.TypeToken;
import com.velromex.heybang.framework.repository.model.QualificationModel;

import java.util.List;

class QualificationListTypeToken extends TypeToken<List<QualificationModel>> {

  final DrinksDetailActivity activity;

  public QualificationListTypeToken(DrinksDetailActivity activity) {
    this.activity = activity;
  }
}
