/*
 * Callback handing one clicked MerchantTypeBean.ResultBean.RecordsBean entry to its implementer.
 */
package com.zalralia.huoladuo.myInterface;

import com.zalralia.huoladuo.bean.MerchantTypeBean;

public interface MyMerchantTypeOnClickListener {
    void onClick(MerchantTypeBean.ResultBean.RecordsBean bean);
}
