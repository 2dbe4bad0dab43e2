/*
 * Empty serializable generic base type for responses, with no fields or methods.
 */
package com.gallerio.network;

import java.io.Serializable;

public class BaseResponse<T> implements Serializable{

}
