/*
 * Payment method data: identity and display fields plus payment inputs. The input strings start
 * empty rather than null, selectPostion starts at 0 and oceanpayResponse at false.
 */
package com.garrivan.domain.entity;

import java.io.Serializable;

/*
 * 支付方式
 *
 * */
public class PayMethod implements Serializable {



    public String id;
    public String name;

    public String type;
    public String icon;
    public String description;

    //支付相关
    public String cpf = "";//CPF
    public String email ="";//电子邮箱
    public String paymethodId ="";//配置id
    public int selectPostion =0;//选中支付下标

    public String promotionMsg;//mercadopago 优惠信息
    public String document ="";  // referralpay 特有的字段
    public boolean oceanpayResponse =false;
}
