/*
 * Runs the pre-purchase check for ProductDetailFragment and routes on the text of resultMes. A
 * reply starting with "suc" stores the buy id for PurchaseConfirmFragment and asks the host
 * callback to reload; other prefixes lead to real-name setup, recharge or a server message. Every
 * path, including HTTP errors, enables the invest button again.
 */
package com.welsavo.frag.productdetail;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.widget.Toast;

import com.lidroid.xutils.exception.HttpException;
import com.welsavo.RechargeAndWithdraw;
import com.welsavo.entities.ProductCheckVo;
import com.welsavo.net.ReqResult;
import com.welsavo.util.ToastUtils;

class ProductCheckRequest extends
    com.welsavo.net.product.ProductCheckRequest {

  final ProductDetailFragment host;

  public ProductCheckRequest(ProductDetailFragment productDetailFragment2,
      FragmentManager fragmentManager, Activity activity) {
    super(fragmentManager, activity);
    host = productDetailFragment2;
    setProgressMessage(host.loginHint);
  }

  @Override
  protected void handleSuccess(FragmentManager fragmentManager,
      Activity activity, ReqResult<ProductCheckVo> result) {
    if (!"0000".equals(result.code)) {
      host.btnInvest.setEnabled(true);
    } else {
      host.productCheckVo = result.results;
      String resultMes = host.productCheckVo.resultMes;
      // Replies shorter than 5 characters count as malformed, which also guarantees that index 4
      // exists for the "suc" substring below.
      if (resultMes.length() < 5) {
        ToastUtils.showToast(host.getActivity(), "操作错误,请重试!!!",
            Toast.LENGTH_LONG);
        host.btnInvest.setEnabled(true);
      } else if ("suc".equals(resultMes.substring(0, 3))) {

        // Skips "suc" and the one character after it: "suc_123" gives the buy id "123".
        String buyId = resultMes.substring(4, resultMes.length());
        PurchaseConfirmFragment.buyId = buyId;
        host.callback.onReload();

        host.btnInvest.setEnabled(true);
      } else {

        // Only the first character is tested, so "2", "3" and "8" match before any longer code
        // that starts with them.
        String code = resultMes.substring(0, 1);
        int showErr;
        if ("2".equals(code)) {
          // 0 and 1 are the values of Toast.LENGTH_SHORT and Toast.LENGTH_LONG, the kind of value
          // passed as the third argument above.
          showErr = 0;
          ToastUtils.showToast(host.getActivity(), "设置实名认证", showErr);
          host.openRealNameAuth();
          host.btnInvest.setEnabled(true);
        } else if ("3".equals(code)) {
          ToastUtils.showToast("设置示例平台交易密码");
          host.openRealNameAuth();
          host.btnInvest.setEnabled(true);
        } else if ("8".equals(code)) {
          showErr = 1;
          ToastUtils.showToast(host.getActivity(), "您的账户余额不足,请充值!",
              showErr);
          RechargeAndWithdraw.start(host.getActivity(), 1, null);
          host.btnInvest.setEnabled(true);
        } else {
          // Example: "12_msg" shows the login toast and then "msg"; a reply with no underscore
          // that is not "12" shows nothing.
          String[] arrayMessage = resultMes.split("_");
          if ("12".equals(arrayMessage[0])) {
            ToastUtils.showToast("请登录");
          }

          if (arrayMessage.length > 1 && !"".equals(arrayMessage[1])) {
            ToastUtils.showToast(arrayMessage[1]);
          }
          host.btnInvest.setEnabled(true);
        }
      }
    }

  }

  @Override
  public void handleError(HttpException error, String msg) {
    super.handleError(error, msg);
    host.btnInvest.setEnabled(true);
  }

  @Override
  public void onRequestFinish() {
    super.onRequestFinish();
  }
}
