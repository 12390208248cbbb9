// Stand-in for the address picker library's Street bean (com.smarttop.library): one dictionary row.
package com.smarttop.library.bean;

public class Street {
    public int id;
    public String code;
    public String name;
}
