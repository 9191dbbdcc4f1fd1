// Stand-in for RxPaparazzo's Response (see RxPaparazzo): the screen that asked, the picked data and the result code.
package com.miguelbcr.ui.rx_paparazzo2.entities;

public class Response<T, D> {

    /**
     * Unlike RxPaparazzo, no targetUI() getter.
     */
    private final T targetUI;
    private final D data;
    private final int resultCode;

    public Response(T targetUI, D data, int resultCode) {
        this.targetUI = targetUI;
        this.data = data;
        this.resultCode = resultCode;
    }

    public D data() {
        return data;
    }

    public int resultCode() {
        return resultCode;
    }
}
