package com.welsavo.frag;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.welsavo.entities.Product;
import com.welsavo.entities.ProductNew;
import com.welsavo.entities.ProductVo;
import com.welsavo.net.BaseHttpCallback;
import com.welsavo.net.ReqResult;
import com.welsavo.net.params.ApiParams;
import com.welsavo.util.GsonUtils;

import java.util.ArrayList;

/**
 * Hands page 0's results to adapter.setItems and later pages' to addItems. The start and error
 * callbacks do nothing.
 */
class ProductListRequest extends BaseHttpCallback<ArrayList<Product>> {
    final ProductListFragment fragment;

    ProductListRequest(final ProductListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStartRequest() {
    }

    /**
     * Posts the fragment's current page again.
     */
    @Override
    public void execute() {
        post(ApiParams.proInfoUrl, ApiParams.pagingParams(10, fragment.pageIndex));
    }

    @Override
    public void handleError(HttpException httpException, String msg) {
    }

    @Override
    protected TypeToken<ReqResult<ArrayList<Product>>> getTypeToken() {
        // Gson parses the response body into ReqResult<ArrayList<Product>> using this token.
        return new ProductListTypeToken(this);
    }

    /**
     * queryProinfo.html answers with a page of ProductNew rows (ProductVo), so the page is read in
     * that form and each row is turned into the Product this list binds.
     */
    @Override
    public void handleResult(ResponseInfo<String> response) {
        ReqResult<ProductVo> page = GsonUtils.getGson().fromJson(response.result,
                new TypeToken<ReqResult<ProductVo>>() {}.getType());
        ReqResult<ArrayList<Product>> result = new ReqResult<ArrayList<Product>>();
        result.code = page.code;
        result.mes = page.mes;
        result.sessionId = page.sessionId;
        result.results = new ArrayList<Product>();
        if (page.results != null && page.results.gridData != null) {
            for (ProductNew row : page.results.gridData) {
                result.results.add(toProduct(row));
            }
        }
        handleResponse(response, result);
    }

    /**
     * Amounts come in yuan and progress as a fraction; Product keeps yuan and a percentage.
     */
    static Product toProduct(ProductNew row) {
        Product product = new Product();
        product.proj_name = row.projName;
        product.description = row.productDesc;
        product.deadline_type = row.deadline_type;
        product.repay_type = row.repayType;
        product.expect_rate = parse(row.expectRate);
        product.loan_deadline = (int) parse(row.loanDeadline);
        product.contract_amount = parse(row.contractAmount);
        product.surplusAccount = parse(row.surplusAccount);
        product.average_share_amount = (int) parse(row.averageShareAmount);
        product.progress = parse(row.progress) * 100;
        product.state = "还款中".equals(row.projStatusInfo) ? 2 : 1;
        product.type = (int) parse(row.productType) - 10000;
        return product;
    }

    private static float parse(String value) {
        try {
            return Float.parseFloat(value);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public void handleResponse(ResponseInfo<String> responseInfo, ReqResult<ArrayList<Product>> result) {
        if (this.fragment.pageIndex > 0) {
            this.fragment.adapter.addItems(result.results);
        } else {
            this.fragment.adapter.setItems(result.results);
        }
    }

}
