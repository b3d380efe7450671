/*
 * Abstract base for a JSON record built from a Context. The constructor captures the context, a
 * timestamp in seconds and several values derived from the context. b(JSONObject) writes those
 * shared fields and then hands the object to the subclass's a(JSONObject) for its own fields. d()
 * runs that path on a fresh object and returns its text.
 */
package com.tencent.stat.a;

import android.content.Context;

import com.tencent.stat.b.m;
import com.tencent.stat.s;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class b_2
{
  private static volatile boolean k = false;
  protected String a = null;
  protected com.tencent.stat.a_2 d = null;
  protected String f_3 = null;
  protected String i = null;
  protected String h = null;
  protected String g = null;
  protected Context j;
  protected int e;
  protected int c_3;
  protected long b;

  b_2(Context paramContext, int paramInt)
  {
    this.j = paramContext;
    // Whole seconds since the epoch; the division truncates, so 1999 ms gives 1.
    this.b = (System.currentTimeMillis() / 1000L);
    this.c_3 = paramInt;
    this.a = com.tencent.stat.c.a(paramContext);
    this.f_3 = com.tencent.stat.c.c(paramContext);
    this.d = s.a(paramContext).b(paramContext);
    this.e = m.w(paramContext);
    this.h = m.n(paramContext);
    this.g = com.tencent.stat.c.b(paramContext);
  }

  public abstract f a();

  public abstract boolean a(org.json.JSONObject paramJSONObject) throws JSONException;

  public long b()
  {
    return this.b;
  }

  /**
   * Returns the subclass's result, or false if any Throwable is raised; fields written before the
   * failure stay in the passed object.
   */
  public boolean b(org.json.JSONObject paramJSONObject)
  {
    boolean bool = false;
    try
    {
      m.a(paramJSONObject, "ky", this.a);
      paramJSONObject.put("et", a().a());
      if (this.d != null)
      {
        paramJSONObject.put("ui", this.d.e());
        m.a(paramJSONObject, "mc", this.d.f());
        paramJSONObject.put("ut", this.d.g());
      }
      m.a(paramJSONObject, "cui", this.f_3);
      // The av and ch keys are written for every record type except SESSION_ENV.
      if (a() != f.SESSION_ENV)
      {
        m.a(paramJSONObject, "av", this.h);
        m.a(paramJSONObject, "ch", this.g);
      }
      m.a(paramJSONObject, "mid", com.tencent.stat.c.d(this.j));
      paramJSONObject.put("idx", this.e);
      paramJSONObject.put("si", this.c_3);
      paramJSONObject.put("ts", this.b);
      // ia is set only when d exists, d.g() is 0 and m.E(j) returns 1.
      if ((this.d != null) && (this.d.g() == 0) && (m.E(this.j) == 1))
        paramJSONObject.put("ia", 1);
      bool = a(paramJSONObject);
      return bool;
    }
    catch (Throwable localThrowable)
    {
    }
    return false;
  }

  public Context c()
  {
    return this.j;
  }

  /**
   * The text is produced even when b returns false, so it may hold only the shared fields; an
   * empty string comes back only if building it throws.
   */
  public String d()
  {
    try
    {
      org.json.JSONObject localJSONObject = new org.json.JSONObject();
      b(localJSONObject);
      String str = localJSONObject.toString();
      return str;
    }
    catch (Throwable localThrowable)
    {
    }
    return "";
  }
}
