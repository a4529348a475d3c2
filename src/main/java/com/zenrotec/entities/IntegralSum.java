package com.zenrotec.entities;

public class IntegralSum{
	/**
	 * Boxed Integer, so getSum can return null when nothing was set.
	 */
	public Integer Sum;

	/**
	 * @return sum
	 */
	public Integer getSum() {
		return Sum;
	}

	/**
	 * @param sum 要设置的 sum
	 */
	public void setSum(Integer sum) {
		Sum = sum;
	}

}
