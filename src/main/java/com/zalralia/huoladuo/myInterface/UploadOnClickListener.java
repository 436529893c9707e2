/*
 * Callback handing its implementer a list of file URL strings at once.
 */
package com.zalralia.huoladuo.myInterface;

import java.util.ArrayList;

public interface UploadOnClickListener {

    void onClick (ArrayList<String> fileUrls);
}
