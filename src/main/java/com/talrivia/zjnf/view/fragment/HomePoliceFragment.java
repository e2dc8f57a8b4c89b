/*
 * Shows two call options that open the phone dialer. One pops up a list of two numbers and dials
 * the one picked; the other dials a single fixed number directly. A single Intent created in
 * initCreate() is reused for every dial, and each click sets its action and data before starting
 * it.
 */
package com.talrivia.zjnf.view.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talrivia.zjnf.R;
import com.talrivia.zjnf.base.BaseFragment;

public class HomePoliceFragment extends BaseFragment {

  @BindView(R.id.ll_lingbao)
  LinearLayout llLingbao;
  @BindView(R.id.ll_baojing)
  LinearLayout llBaojing;
  private View view;
  Intent intent ;

  @Override
  public View initCreate(LayoutInflater inflater) {
    view = inflater.inflate(R.layout.fragment_police, null);
    ButterKnife.bind(this, view);
    // This Intent is shared by all dial paths, so initCreate() must run before any click.
    intent = new Intent() ;
    return view;
  }

  @OnClick({ R.id.ll_lingbao, R.id.ll_baojing })
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.ll_lingbao:
        String[] items = { "电话一：0086-10-12308", "电话二：0086-10-59913991" };
        new AlertDialog.Builder(getActivity()).setTitle("选择电话号码").setItems(items, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // which is the index into items, so case 0 and case 1 must keep the same number as the
            // label at that position.
            switch (which){
              case 0:
                // ACTION_DIAL only fills in the dialer and waits for the user to press call, so no
                // call permission is needed.
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:0086-10-12308"));
                startActivity(intent);
                break;
              case 1:
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:0086-10-59913991"));
                startActivity(intent);
                break;
            }
          }
        }).show();

        break;
      case R.id.ll_baojing:
        intent.setAction(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:10111"));
        startActivity(intent);
        break;
    }
  }
}
