/*
 * Builds sample entity objects and lists for screens to show, filling fields with fixed strings
 * and with values from NumberUtil.randomDigits, so most results differ from call to call. Every
 * method is static, builds new objects on each call and shares no state with the others. Several
 * numeric fields are derived from random values by modulo, scaling or subtraction, as traced
 * beside those lines. Date strings are either fixed literals or formatted through DateUtil.
 */
package com.sample;

import com.welsavo.App;
import com.welsavo.entities.AmountDetail;
import com.welsavo.entities.BindingBankCard;
import com.welsavo.entities.CusManager;
import com.welsavo.entities.DepositsHistory;
import com.welsavo.entities.IncomeDetail;
import com.welsavo.entities.ManageMoneyDetail;
import com.welsavo.entities.Product;
import com.welsavo.entities.ProductType;
import com.welsavo.entities.UserProduct;
import com.utils.DateUtil;
import com.utils.NumberUtil;
import com.utils.StringBuilderUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class SampleData {

    public final static String TAG = SampleData.class.getSimpleName();

    /**
     * Single product with a fixed name and amount; progress, term and rate are random.
     */
    public static Product createProduct() {
    	Product product = new Product();
    	product.proj_name = "小贷宝110期L";
        product.contract_amount = 320000;
        product.progress = NumberUtil.randomDigits(2);
        // For a non-negative random value, modulo 11 plus 1 keeps the term in 1..11, e.g. 37 % 11
        // + 1 = 5.
        product.loan_deadline = NumberUtil.randomDigits(2) % 11 + 1;
        // Adds a random value to 80 and divides by 10.0f, e.g. 80 + 7 = 87 gives a rate of 8.7.
        product.expect_rate = (80 + NumberUtil.randomDigits(1)) / 10.0f;
        return product;
    }

    /**
     * Ten products whose names carry 1 through 10, each with independently drawn random fields.
     */
    public static ArrayList<Product> createProducts() {
        ArrayList<Product> productList = new ArrayList<Product>();
        for (int i = 0; i < 10; i++) {
            Product product = new Product();
            product.proj_name = App.formatString("小贷宝00%s期", i + 1);
            // Amount is a random value times 10000, e.g. 42 gives 420000.
            product.contract_amount = NumberUtil.randomDigits(2) * 10000;
            product.progress = NumberUtil.randomDigits(2);
            product.loan_deadline = NumberUtil.randomDigits(2) % 11 + 1;
            product.expect_rate = (80f + NumberUtil.randomDigits(1)) / 10.0f;
            // For a non-negative value, state is 1 or 2 and type is 1, 2 or 3, e.g. 7 % 2 + 1 = 2
            // and 7 % 3 + 1 = 2.
            product.state = NumberUtil.randomDigits(1) % 2 + 1;
            product.type = NumberUtil.randomDigits(1) % 3 + 1;
            // Subtracts a random multiple of 10000 from the contract amount, e.g. 420000 - 3 *
            // 10000 = 390000, then casts to int.
            product.surplusAccount = (int) (product.contract_amount - NumberUtil.randomDigits(1) * 10000);
            product.modeOfRepayment= "到期本息";
            product.stepInvestAmount = 100;
            product.average_share_amount = 100;
            product.description = "抵押物位于深圳市福田区中心区域，周边配套设施齐全。经世联在线评估，抵押物估值410万。借款目的用于公司周转，还款来源于公司营业收入。债权实际到期日为2015年2月24，项目于同日结束。";
            productList.add(product);
        }
        return productList;
    }
    
    /**
     * Four types share one description text; only title, type code and the random count differ,
     * and list order by type code is 2, 1, 3, 4.
     */
    public static ArrayList<ProductType> createProductTypes(){
    	ArrayList<ProductType> typeList = new ArrayList<ProductType>();
    	ProductType productType0 = new ProductType();
    	productType0.title = "华利宝";
    	productType0.description = "三个月后可100%成功转让\n6.0%-7.0%   1000元起购";
    	productType0.productCount = NumberUtil.randomDigits(1);
    	productType0.type = 2;
    	typeList.add(productType0);
    	ProductType productType1 = new ProductType();
    	productType1.title = "华快宝";
    	productType1.description = "三个月后可100%成功转让\n6.0%-7.0%   1000元起购";
    	productType1.productCount = NumberUtil.randomDigits(1);
    	productType1.type = 1;
    	typeList.add(productType1);
    	ProductType productType2 = new ProductType();
    	productType2.title = "小货宝";
    	productType2.description = "三个月后可100%成功转让\n6.0%-7.0%   1000元起购";
    	productType2.productCount = NumberUtil.randomDigits(1);
    	productType2.type = 3;
    	typeList.add(productType2);
    	ProductType productType3 = new ProductType();
    	productType3.title = "小票宝";
    	productType3.description = "三个月后可100%成功转让\n6.0%-7.0%   1000元起购";
    	productType3.productCount = NumberUtil.randomDigits(1);
    	productType3.type = 4;
    	typeList.add(productType3);
		return typeList;
    }
    
    /**
     * Five deposits whose investor names end in the loop index 0 to 4, each timed with the current
     * date as year-month-day.
     */
    public static ArrayList<DepositsHistory> createDepositsHistory(){
    	ArrayList<DepositsHistory> list = new ArrayList<DepositsHistory>();
    	for (int i = 0; i < 5; i++) {
    		DepositsHistory depositsHistory = new DepositsHistory();
    		// Random value times 1000, e.g. 15 gives 15000.
    		depositsHistory.amount = NumberUtil.randomDigits(2)*1000;
    		depositsHistory.investor = StringBuilderUtils.obtain().append("投资人--").append(i).toString();
    		depositsHistory.time = DateUtil.formatDate(Calendar.getInstance(Locale.getDefault()).getTime(),"yyyy-MM-dd");
    		list.add(depositsHistory);
		}
		return list;
    }
    
    public static BindingBankCard createBindingBankCard(){
    	BindingBankCard bankCard = new BindingBankCard();
    	bankCard.bankId = 1;
    	bankCard.bankName = "工商银行广州银海支行";
    	// String concatenation turns the int 43 into text after the mask.
    	bankCard.cardTailNo = "****"+43;
    	bankCard.addr = "广州越秀银海大厦";
    	return bankCard;
    }
    
    /**
     * Ten rows whose title, amount sign and detail depend on type: 2 picks one of three cases, 1
     * one of two and 0 one of four. Any other type leaves those three fields unset. All rows share
     * one time string formatted before the loop.
     */
    public static ArrayList<AmountDetail> createAmountDetails(int type)
    {
       ArrayList<AmountDetail> detailList = new ArrayList<AmountDetail>();
       String timeStr = DateUtil.formatDate(DateUtil.currentDate(), "yyyy-MM-dd HH:mm:ss");
       for (int i = 0; i < 10; i++){
          AmountDetail detail = new AmountDetail();
          // Added before its fields are filled; the list holds the reference, so the later
          // assignments still show in it.
          detailList.add(detail);
          detail.balance = NumberUtil.randomDigits(5);
          detail.time = timeStr;
          if (type == 2)
          {
       	   // Modulo 3 picks the case, e.g. 8 % 3 = 2 selects the third branch.
       	   int t = NumberUtil.randomDigits(1) % 3;
       	   if(t ==0)
       	   {
       		 detail.title ="筹满解冻";
           	 // The minus sign makes this case negative, e.g. 25 gives -2500.
           	 detail.amount = -NumberUtil.randomDigits(2)*100;
           	 detail.detail = "小货宝008期";
       	   }
       	   else if(t ==1)
       	   {
       		detail.title ="提现冻结";
              detail.amount = NumberUtil.randomDigits(2)*100;
              detail.detail = "提现";
       	   }
       	   else if(t ==2){
       		   detail.title ="投资冻结";
                   detail.amount = NumberUtil.randomDigits(2)*100;
                   detail.detail = "小货宝008期";
       	   }
          }
          else if(type == 1)
          {
       	   // For a non-negative value, even numbers give a positive amount and odd ones a negative
       	   // amount.
       	   int t = NumberUtil.randomDigits(1) % 2;
       	   if(t ==0)
       	   {
       		 detail.title ="投资奖励";
           	 detail.amount = NumberUtil.randomDigits(2)*100;
           	 detail.detail = "xxx投资";
       	   }
       	   else if(t ==1){
       		detail.title ="提现";
              detail.amount = -NumberUtil.randomDigits(2)*100;
              detail.detail = "招商银行(0934)";
       	   }
          }
          else if(type == 0)
          {
       	   // Modulo 4 picks one of four cases; only t == 1 negates the amount.
       	   int t = NumberUtil.randomDigits(1) % 4;
       	   if(t ==0)
       	   {
       		 detail.title ="投资奖励";
           	 detail.amount = NumberUtil.randomDigits(2)*100;
           	 detail.detail = "xxx投资";
       	   }
       	   else if(t ==1){
       		detail.title ="提现";
              detail.amount = -NumberUtil.randomDigits(2)*100;
              detail.detail = "招商银行(0934)";
       	   }
       	   else if(t ==2){
       		detail.title ="充值";
              detail.amount = NumberUtil.randomDigits(2)*100;
              detail.detail = "招商银行(0934)";
       	   }
       	   else if(t ==3){
         		detail.title ="额外奖励";
                detail.amount = NumberUtil.randomDigits(2)*100;
                detail.detail = "xxx投资超5000元";
         	   }
          }
       }
       return detailList;
    }
    
    /**
     * Ten holdings, all non-transferable with the same fixed date strings; the title embeds a
     * random digit, so titles can repeat.
     */
    public static ArrayList<UserProduct> createUserProducts()
    {
    	ArrayList<UserProduct> list = new ArrayList<UserProduct>();
    	for (int i = 0; i < 10; i++) {
    		UserProduct product = new UserProduct();
    		product.title = StringBuilderUtils.obtain().append("华快宝").append(NumberUtil.randomDigits(1)).append("期").toString();
    		product.transferable = false;
    		product.investmentAmount = NumberUtil.randomDigits(2)*100;
    		product.valueDate = "2014-12-01";
    		product.deadline = "2015-01-01";
			list.add(product);
		}
		return list;
    }
    public static ArrayList<IncomeDetail> createIncomeDetails()
    {
    	ArrayList<IncomeDetail> list = new ArrayList<IncomeDetail>();
    	// The list length is itself random, so the list is empty when this is 0 or less.
    	int num = NumberUtil.randomDigits(1);
    	for (int i = 0; i < num; i++) {
    		IncomeDetail incomeDetail = new IncomeDetail();
    		// Period labels start at index 0.
    		incomeDetail.periods = StringBuilderUtils.obtain().append("第").append(i).append("期").toString();
    		incomeDetail.state = "未放款";
    		incomeDetail.expiry_date = "2014-12-01";
    		incomeDetail.projected_payment = "2014-12-25";
    		incomeDetail.PI_per_mothon = NumberUtil.randomDigits(2);
    		incomeDetail.capital = NumberUtil.randomDigits(3)*100;
    		// Interest is 0.3% of capital, e.g. 500 * 100 = 50000 gives 150.0.
    		incomeDetail.interest = incomeDetail.capital*0.003f;
    		// Remaining principal drops by the per-period amount times the index, e.g. 50000 - 40
    		// * 3 = 49880 for the fourth row.
    		incomeDetail.residue_principal = incomeDetail.capital-(incomeDetail.PI_per_mothon)*i;
			list.add(incomeDetail);
		}
		return list;
    }
    
    public static ManageMoneyDetail createManageMoneyDetail()
    {
    	// Receivable and received are drawn separately, e.g. 12300 and 4500 give an unreceived
    	// 7800; it is negative when received is larger.
    	int capital_receivable = NumberUtil.randomDigits(3)*100;
    	int capital_received  = NumberUtil.randomDigits(2)*100;
    	ManageMoneyDetail detail = new ManageMoneyDetail();
    	detail.title = "华丽宝第009期";
		detail.receivable_capital = capital_receivable;
		detail.received_capital = capital_received;
		detail.unreceive_capital = capital_receivable - capital_received;
		detail.transfered_capital = 0f;
		
		// Principal figures are 0.0002 times the matching capital, e.g. 12300 gives 2.46, and
		// unreceived is their difference.
		detail.receivable_principal = capital_receivable*0.0002f;
		detail.received_principal = capital_received*0.0002f;
		detail.unreceive_principal =  detail.receivable_principal- detail.received_principal ;
		detail.transfered_principal = 0f;
		return detail;
    }

    public static ArrayList<CusManager> createCusManagers()
    {
        ArrayList<CusManager> list = new ArrayList<CusManager>();
        for (int i = 0; i < 6; i++)
        {
            // One random number supplies both the phone suffix and the level, e.g. 12345678 gives
            // "135" followed by it and level 12345678 % 3 = 0.
            int num = NumberUtil.randomDigits(8);
            CusManager customer = new CusManager();
            // All six managers share this name.
            customer.nameCn ="客户经理1号";
            customer.mobile = StringBuilderUtils.obtain().append("135").append(num).toString();
            customer.level = num % 3;
            list.add(customer);
        }
        return list;

    }

    /**
     * Fixed lists of five strings, built new on every call so callers may change them freely.
     */
    public static ArrayList<String> createCommunityNames()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("小区0");
        list.add("小区1");
        list.add("小区2");
        list.add("小区3");
        list.add("小区4");
        return list;
    }

    public static ArrayList<String> createFurnitureBrands()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("欧派橱柜");
        list.add("索菲亚家居");
        list.add("美乐乐家居");
        list.add("好好家居");
        list.add("好未来橱柜");
        return list;
    }

    /**
     * Ids come back as strings in this fixed order.
     */
    public static ArrayList<String> createProductIds()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("1001");
        list.add("1002");
        list.add("2001");
        list.add("2002");
        list.add("3001");
        return list;
    }

}
