/*
 * Calls do nothing and answer 0, false or null, unlike real GL; new shaders and programs get
 * handle 1, and status queries report success.
 */
package com.teltavo.pglivewallpaper.stubs;

import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

/**
 * Stand-in for the GPU renderer in tests: a GL20 whose calls do nothing and answer zero. Shader
 * compile and program link status answer success, and a new shader or program gets handle 1, so
 * that libGDX's SpriteBatch and Stage build.
 */
public final class NullGL20 implements InvocationHandler
{
    public static GL20 create()
    {
        return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(),
                new Class<?>[] {GL20.class}, new NullGL20());
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args)
    {
        String name = method.getName();
        if (name.equals("glCreateShader") || name.equals("glCreateProgram"))
        {
            return 1;
        }
        if ((name.equals("glGetShaderiv") && (Integer) args[1] == GL20.GL_COMPILE_STATUS)
                || (name.equals("glGetProgramiv") && (Integer) args[1] == GL20.GL_LINK_STATUS))
        {
            ((IntBuffer) args[2]).put(0, 1);
        }
        Class<?> type = method.getReturnType();
        if (type == int.class) return 0;
        if (type == boolean.class) return false;
        if (type == float.class) return 0f;
        return null;
    }
}
