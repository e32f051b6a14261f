/*
 * Subclass of Gson's TypeToken whose type is CommonData<OrderInfo>. OrderResultCallback uses it so
 * the generic data field is read as an OrderInfo.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.zentetix.wificlient.exchangetime.ExchangeData;

class OrderInfoTypeToken extends TypeToken<ExchangeData.CommonData<ExchangeData.OrderInfo>> {

    final OrderResultCallback resultCallback;

    OrderInfoTypeToken(OrderResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }
}
