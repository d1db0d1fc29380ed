/*
 * Shows a single-column picker of business classifications and hands the chosen one to the
 * caller's OnPicked. show uses the list cached in BusinessClassifyHelper.industries when
 * hasIndustry reports one; otherwise it fetches the list through JmBusinessClassifyApi, replaces
 * the cache and then shows the picker. The option whose id equals currentId is preselected,
 * otherwise the first.
 */
package com.zendetro.jiaoma.activity.supplier;

import android.content.Context;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zendetro.jiaoma.helper.BusinessClassifyHelper;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.util.ViewUtils;
import com.zendetro.jiaoma.util.http.HttpUtils;

import io.swagger.client.api.JmBusinessClassifyApi;
import io.swagger.client.model.JmBusinessClassify;
import io.swagger.client.model.ResponseBeanListJmBusinessClassify;

import java.util.ArrayList;
import java.util.List;

/**
 * The industry (business classification) picker of the publish forms: the same list as the
 * industry tabs of the needs and products, kept in BusinessClassifyHelper.
 */
class ClassifyPicker {

    interface OnPicked {
        void onPicked(JmBusinessClassify classify);
    }

    static void show(final Context context, final String currentId, final OnPicked listener) {
        if (BusinessClassifyHelper.hasIndustry()) {
            showPicker(context, currentId, listener);
            return;
        }
        new JmBusinessClassifyApi().findClassifyListUsingPOST(new Response.Listener<ResponseBeanListJmBusinessClassify>() {
            @Override
            public void onResponse(ResponseBeanListJmBusinessClassify res) {
                // On a failed status the message is shown only when judgeGoodToken returns true;
                // the picker is not shown.
                if (!LoginHelper.judgeSuccess(res.getStatus())) {
                    if (LoginHelper.judgeGoodToken(res.getStatus(), res.getMsg(), context)) {
                        ViewUtils.commonShowToast(context, res.getMsg());
                    }
                } else if (res.getData() != null) {
                    // Clearing before adding replaces the shared cache instead of appending to it.
                    BusinessClassifyHelper.industries.clear();
                    BusinessClassifyHelper.industries.addAll(res.getData());
                    showPicker(context, currentId, listener);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors go to HttpUtils.handleException and the picker stays closed.
                HttpUtils.handleException(context, error);
            }
        });
    }

    private static void showPicker(Context context, String currentId, final OnPicked listener) {
        // A copy, so the indices the callback receives still match this list even if the shared
        // cache is replaced while the picker is open.
        final List<JmBusinessClassify> list = new ArrayList<>(BusinessClassifyHelper.industries);
        // An empty cache returns quietly without calling the listener.
        if (list.isEmpty()) {
            return;
        }
        List<String> names = new ArrayList<>();
        int selected = 0;
        for (int i = 0; i < list.size(); i++) {
            names.add(list.get(i).getClassifyName());
            // Ids are compared against currentId; with ids "1","2","3" and currentId "3", selected
            // becomes 2. A null or unmatched currentId leaves it at 0, and with duplicate ids the
            // last match wins.
            if (list.get(i).getId() != null && list.get(i).getId().equals(currentId)) {
                selected = i;
            }
        }
        OptionsPickerView<String> picker = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes the snapshot, which lines up one-to-one with names.
                listener.onPicked(list.get(options1));
            }
        }).isDialog(true).build();
        picker.setPicker(names);
        picker.setSelectOptions(selected);
        picker.show();
    }
}
