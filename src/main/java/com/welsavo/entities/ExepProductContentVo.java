package com.welsavo.entities;

/** 选择的状态时转投资概况-
 */
public class ExepProductContentVo {
	/**返回0可以转入 1募集期未满24小时 2 金额不足-*/
	public String resultMes;
}
