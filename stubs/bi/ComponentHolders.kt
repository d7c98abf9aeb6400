// Stands in for Hilt's generated-component types under the obfuscated names that download.castComponent checks: a
// generated component (a_2), and a component manager (b_2) whose o() gives the component it manages.
package bi

interface a_2

interface b_2 {
    fun o(): Any
}
