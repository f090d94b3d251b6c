/*
 * Holds the company fields Id, City, IsActive and AccountStatus, all as strings.
 */
package com.zenlalix.jmmessage.Modal;

public class GetCompantDetailResult
{
    public String Id ;
    public String City ;
    public String IsActive ;
    public String AccountStatus ;

}
