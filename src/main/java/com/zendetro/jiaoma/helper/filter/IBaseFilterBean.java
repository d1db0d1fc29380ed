package com.zendetro.jiaoma.helper.filter;

/**
 * Contract for a single filter condition that can be turned into request parameters, checked and
 * reset.
 */
public interface IBaseFilterBean {
    /**
     * ClassName: 从params组成请求参数的一部分
     * @return
     */
    String generateFilterParams();

    /**
     * ClassName: 当前Filter是否有设置条件
     */
    boolean hasFilterCondition();

    /**
     * ClassName: 重新设置条件（即不加任何筛选）
     */
    void clearFilterCondition();
}
